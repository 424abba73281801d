package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.material3.g1
import com.zennera.precisevolume.R
import unnamed.AppFonts
import unnamed.j.MutableValueState as MutableObservableState
import unnamed.ResourceStrings
import androidx.compose.runtime.Composer

internal class AutomationSettingsUSBLambda16(
    private val currentDeviceName: MutableObservableState,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(it: Any?, composer: Any?, changed: Any?): Unit = run {
                val uiComposer = composer as Composer
                // Text order: first half, a space, the device name, a blank line, then the second
                // half. The composer must be a Composer or the cast throws.
                g1.b(
                    "${ResourceStrings.stringResource(R.string.settings_usb_automation_successful_detection_content_half1, uiComposer)} ${currentDeviceName.value}\n\n${ResourceStrings.stringResource(R.string.settings_usb_automation_successful_detection_content_half2, uiComposer)}",
                    null, 0L, 0L, null, null, AppFonts.textFontFamily, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, uiComposer, 1572864, 0, 131006
                )
            }
}
