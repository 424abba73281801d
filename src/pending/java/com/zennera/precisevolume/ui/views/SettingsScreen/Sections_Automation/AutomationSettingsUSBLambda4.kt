/*
 * Composable that takes a callback parameter it does not read and draws the literal text "hello
 * world!" in Text's default style. No font is passed, unlike the neighbouring lambdas, which pass
 * AppFonts.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerImpl
import kotlin.jvm.internal.Lambda
import unnamed.Composer
import unnamed.ComposerKt

internal class AutomationSettingsUSBLambda4 : Lambda<Unit>(3), Function3<(Function0<Unit>) -> Unit, Composer, Int, Unit> {

    override fun invoke(it: (Function0<Unit>) -> Unit, composer: Composer, changed: Int) {
        // The callback parameter is never used, so the skip test only masks changed with 0x51: a
        // value of 16 lets a skipping composer keep the previous text.
        if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart("com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ComposableSingletons\$AutomationSettingsUSBKt.lambda-4.<anonymous> (AutomationSettingsUSB.kt:425)")
            }
            TextKt.Text("hello world!", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                    0, 131070)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }

    companion object {
        @JvmField
        val INSTANCE = AutomationSettingsUSBLambda4()
    }
}
