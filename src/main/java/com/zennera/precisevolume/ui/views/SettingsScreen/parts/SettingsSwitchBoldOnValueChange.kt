/*
 * Forwards the switch's new value to the supplied checked-change callback without changing it.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

internal class SettingsSwitchBoldOnValueChange(private val onCheckedChanged: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        onCheckedChanged(value)
    }
}
