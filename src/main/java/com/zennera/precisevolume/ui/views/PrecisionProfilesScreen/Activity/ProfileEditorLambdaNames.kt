package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.material.icons.automirrored.filled.ArrowBack
import com.zennera.precisevolume.precision.PrecisionController
import unnamed.ActiveProfile

// Names the profile editor's first-commit lambdas call that stand nowhere under them.

/** The force-activate dialog's Cancel action (Step2ProfileEditorLambda17 remembers it as its onClick). */
internal typealias Step2ProfileEditorLambda17_1_1 = Step2ProfileEditorLambda17Action

/** The editor's singleton slots: the Cancel label of the force-activate dialog (lambda-7). */
internal object ProfileEditorSingletons {
    @JvmField val textButtonContent = Step2ProfileEditorLambda7_1.instance
    /** The top bar's back button icon (lambda-1). */
    @JvmField val navigationIconContent: @androidx.compose.runtime.Composable () -> Unit = {
        androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}

/** The engine's setActiveProfile as the force-activate button calls it, on the controller it holds. */
internal fun PrecisionController.setActiveProfile(newValue: ActiveProfile) = PrecisionController.setActiveProfile(newValue)

/** A dialog button's `dismissThen` as the editor's buttons call it (`it.execute { .. }`): the dialog closes, then the action runs. */
internal fun Function1<Any?, Any?>.execute(action: () -> Unit) { invoke(action) }
