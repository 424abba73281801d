/*
 * Click handler that reports the opposite of the captured checked value to the callback.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

internal class SettingsSwitchBoldOnClick(private val onCheckedChanged: (Boolean) -> Unit, private val checked: Boolean) : () -> Unit {
    override fun invoke() {
        onCheckedChanged(!checked)
    }
}
