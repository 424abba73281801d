/*
 * Captures the chooser's arguments at construction, so each invocation composes AutoEqAddedChooser
 * with those same values until a new instance is built.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.runtime.Composable
import com.zennera.precisevolume.data.injection.SharedFunctionality
import unnamed.DialogScope

/**
 * Holds its arguments and forwards them unchanged, visible included, to AutoEqAddedChooser.
 */
internal class AutoEqAddedChooserContent(
    private val visible: Boolean,
    private val sharedFunctionality: SharedFunctionality,
    private val onDismissRequest: Function0<Any?>,
    private val onFileSelected: DialogScope,
) {
    @Composable
    operator fun invoke() {
        // This call runs even when visible is false, so any hiding is left to AutoEqAddedChooser.
        AutoEqAddedChooser(
            visible = visible,
            sharedFunctionality = sharedFunctionality,
            onDismissRequest = onDismissRequest,
            onFileSelected = onFileSelected,
        )
    }
}
