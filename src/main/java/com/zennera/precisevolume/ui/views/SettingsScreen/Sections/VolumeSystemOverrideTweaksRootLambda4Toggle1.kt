/*
 * Handles the ignore-first-press checkbox in three steps: it stores the new value under the
 * screenOnOverrideIgnoreFirstPress key, mirrors it into the preferences holder's state, then
 * updates the screen's own state so the checkbox redraws.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.runtime.MutableState
import com.zennera.precisevolume.viewmodels.MainViewModel

class VolumeSystemOverrideTweaksRootLambda4Toggle1(
    private val ignoreFirstPress: MutableState<Boolean>,
    private val mainViewModel: MainViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(newState: Boolean) {
        val prefEdit = mainViewModel.sharedFunctionality.preferences
        prefEdit.preferencesEditor.putBoolean(
            "screenOnOverrideIgnoreFirstPress",
            newState
        ).apply()
        prefEdit.screenOnOverrideIgnoreFirstPress.value = newState

        ignoreFirstPress.value = newState
    }
}
