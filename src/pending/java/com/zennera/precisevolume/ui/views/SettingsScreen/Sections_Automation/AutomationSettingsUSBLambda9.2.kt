/*
 * Composable lambda that takes a callback parameter and emits nothing. When it runs, it only
 * brackets an empty trace section while tracing is active, and INSTANCE supplies the one shared
 * object.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.ComposerImpl
import kotlin.jvm.internal.Lambda
import unnamed.Composer
import unnamed.ComposerKt

internal class AutomationSettingsUSBLambda9 : Lambda<Unit>(3), Function3<(Function0<Unit>) -> Unit, Composer, Int, Unit> {

    override fun invoke(it: (Function0<Unit>) -> Unit, composer: Composer, changed: Int) {
        // A masked value of 16 from changed and 0x51 on a skipping composer skips the group, which
        // has nothing to redraw either way.
        if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart("com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ComposableSingletons\$AutomationSettingsUSBKt.lambda-9.<anonymous> (AutomationSettingsUSB.kt:502)")
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }

    companion object {
        @JvmField
        val INSTANCE = AutomationSettingsUSBLambda9()
    }
}
