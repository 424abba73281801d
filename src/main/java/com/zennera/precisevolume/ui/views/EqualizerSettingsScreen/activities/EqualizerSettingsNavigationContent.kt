/*
 * Holds the arguments of one EqualizerSettingsNavigation call so that the same call can be
 * replayed later with a new Composer through the two-argument invoke.
 */
package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import androidx.compose.foundation.ScrollState
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel
import androidx.navigation.NavHostController
import unnamed.ji1
import unnamed.k31
import unnamed.kk0
import androidx.compose.runtime.Composer

// Recomposition callback: calls EqualizerSettingsNavigation again with the captured arguments.
internal class EqualizerSettingsNavigationContent(
    private val sharedFunctionality: SharedFunctionality,
    private val navHostController: NavHostController,
    private val equalizerSettingsViewModel: EqualizerSettingsViewModel,
    private val paddingValues: ji1,
    private val scrollState: ScrollState,
    private val onFinishRequest: Function0<Any?>,
    private val changed: Int,
) : kk0 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be an Composer, or this cast throws ClassCastException; p2 is never read.
        val composer = p1 as Composer
        // Every captured argument is forwarded unchanged; only the changed flags differ, with
        // their lowest bit forced on before they pass through k31.D, so changed 6 becomes 7 and
        // changed 7 stays 7.
        EqualizerSettingsNavigation(
            sharedFunctionality = sharedFunctionality,
            navHostController = navHostController,
            equalizerSettingsViewModel = equalizerSettingsViewModel,
            paddingValues = paddingValues,
            scrollState = scrollState,
            onFinishRequest = onFinishRequest,
            composer = composer,
            changed = k31.D(changed or 1)
        )
        // Unit is returned whatever EqualizerSettingsNavigation does, because invoke must yield an
        // Any? value.
        return Unit
    }
}
