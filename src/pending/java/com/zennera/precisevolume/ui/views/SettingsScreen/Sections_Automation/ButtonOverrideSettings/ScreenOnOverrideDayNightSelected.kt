/*
 * Selection handler that reads the chosen mode as an Int and passes it twice, with its key, to
 * ComposeHelpers.putInt on the overlays preferences editor. It then forwards the number that call
 * returns to dayNightDialogFlow.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import kotlin.Unit
import unnamed.ComposeHelpers
import unnamed.DialogScope
import unnamed.VolumeOverlaysUtil

internal class ScreenOnOverrideDayNightSelected(
    private val volumeOverlaysUtil: VolumeOverlaysUtil
) : DialogScope {
    override operator fun invoke(value: Any): Any {
        val mode = (value as Number).toInt()
        val number = ComposeHelpers.putInt(
            volumeOverlaysUtil.preferences.editor,
            "screenOnOverrideDayNightDialog_A15_Beta_Style",
            mode,
            mode
        )
        volumeOverlaysUtil.dayNightDialogFlow.l(null, number)
        return Unit
    }
}
