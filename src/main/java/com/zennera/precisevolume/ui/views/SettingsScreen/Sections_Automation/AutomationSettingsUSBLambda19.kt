/*
 * Renders the permission-granted text for the USB device through g1.b, using the shared text font
 * family. The text is the first resource half, a space, the current device name, a blank line, and
 * then the second half.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.material3.g1
import com.zennera.precisevolume.R
import unnamed.AppFonts
import unnamed.j.MutableValueState as MutableObservableState
import unnamed.ResourceStrings
import androidx.compose.runtime.Composer

internal class AutomationSettingsUSBLambda19(
    private val currentDeviceName: MutableObservableState,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(it: Any?, composer: Any?, changed: Any?): Unit = run {
        // Any composer that is not a Composer throws here. The same composer serves both string
        // lookups and g1.b. A null device name is interpolated as the text null.
        val uiComposer = composer as Composer
        g1.b(
            "${ResourceStrings.stringResource(R.string.automation_generic_permission_granted_half1, uiComposer)} ${currentDeviceName.value}\n\n${ResourceStrings.stringResource(R.string.automation_generic_permission_granted_half2, uiComposer)}",
            null, 0L, 0L, null, null, AppFonts.textFontFamily, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, uiComposer, 1572864, 0, 131006
        )
    }
}
