/*
 * Takes the new value for the headphones-unplugged automation setting, converts it to an Int,
 * stores it in the shared preference state and persists it as a string.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.viewmodels.MainViewModel

internal class AutomaticHeadphonesUnpluggedChanged(
    private val viewModel: MainViewModel,
) : (Number) -> Unit {
    override fun invoke(newValue: Number) {
        viewModel.sharedFunctionality.apply {
            // toInt drops any fraction, so 2.7 is stored as 2.
            val key = newValue.toInt()

            preferences.run {
                // Update the value and save it
                automaticHeadphonesUnplugged.value = key
                saveString("automaticHeadphonesUnplugged", automaticHeadphonesUnplugged.value.toString())
            }
        }

    }

}
