/*
 * Handles the alternative screen-off method checkbox with the same three steps as the
 * ignore-first-press handler, using the screenOffOverrideUseAlternativeMethod key.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.runtime.MutableState
import com.zennera.precisevolume.viewmodels.MainViewModel

class VolumeSystemOverrideTweaksRootLambda4Toggle2(
    private val alternativeScreenOffMethod: MutableState<Boolean>,
    private val mainViewModel: MainViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(newState: Boolean) {
        val prefEdit = mainViewModel.sharedFunctionality.preferences
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the click does not block.
        prefEdit.preferencesEditor.putBoolean(
            "screenOffOverrideUseAlternativeMethod",
            newState
        ).apply()
        prefEdit.screenOffOverrideUseAlternativeMethod.value = newState

        alternativeScreenOffMethod.value = newState
    }
}
