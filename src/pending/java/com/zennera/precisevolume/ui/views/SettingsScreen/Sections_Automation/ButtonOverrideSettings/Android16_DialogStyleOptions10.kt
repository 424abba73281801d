/*
 * Integer callback that passes the chosen value twice, with the preferences editor and its key, to
 * PrefsHelpers.putInt. The value returned by that call, not the raw argument, becomes
 * screenOnOverrideDayNightDialogA16Style.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import unnamed.PrefsHelpers
import unnamed.VolumeOverlaysUtil

internal class Android16_DialogStyleOptions10(
    private val volumeOverlaysUtil: VolumeOverlaysUtil,
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        // Stores the chosen style in the preferences, then publishes it
        val style = PrefsHelpers.putInt(
            volumeOverlaysUtil.preferences.editor,
            "screenOnOverrideDayNightDialog_A16_Style",
            it,
            it,
        )
        volumeOverlaysUtil.screenOnOverrideDayNightDialogA16Style.value = style
    }
}
