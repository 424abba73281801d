/*
 * Button content that shows the localized action_cancel string in the AppFonts.button style, for a
 * text-button slot in the USB automation settings. The RowScope receiver is unused, and INSTANCE
 * is the single shared object.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerImpl
import com.zennera.precisevolume.R
import kotlin.jvm.internal.Lambda
import unnamed.AppFonts
import unnamed.Composer
import unnamed.ComposerKt
import unnamed.RowScope
import unnamed.StringResources

internal class AutomationSettingsUSBLambda3 : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(textButtonScope: RowScope, composer: Composer, changed: Int) {
        // The group is skipped only when changed and 0x51 equals 16 and the composer is skipping;
        // the receiver is never read, so nothing else feeds the decision.
        if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart("com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ComposableSingletons\$AutomationSettingsUSBKt.lambda-3.<anonymous> (AutomationSettingsUSB.kt:409)")
            }
            TextKt.Text(StringResources.stringResource(R.string.action_cancel, composer), null, 0L, 0L, null, null, AppFonts.button, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 131006)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }

    companion object {
        @JvmField
        val INSTANCE = AutomationSettingsUSBLambda3()
    }
}
