/*
 * Another cancel-button content: the localized action_cancel string in AppFonts.button. It is
 * identical in output to AutomationSettingsUSBLambda3 and differs only in its trace label; the
 * RowScope receiver is not used.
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

internal class AutomationSettingsUSBLambda7 : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(textButtonScope: RowScope, composer: Composer, changed: Int) {
        // Worked case: changed = 16 gives 16 and 0x51 = 16, so a skipping composer jumps to the
        // group end; changed = 0 gives 0, and the text is composed.
        if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart("com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ComposableSingletons\$AutomationSettingsUSBKt.lambda-7.<anonymous> (AutomationSettingsUSB.kt:497)")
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
        val INSTANCE = AutomationSettingsUSBLambda7()
    }
}
