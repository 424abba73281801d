/*
 * Composable that takes a callback parameter it ignores and renders BasicUndoDisallowedMessage
 * from the equalizer screen's parts package, so the USB automation settings reuse that message
 * instead of building their own. It passes null as the message's first argument.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.ComposerImpl
import com.zennera.precisevolume.ui.views.EqualizerScreen.parts.EqualizerIntroKt
import kotlin.jvm.internal.Lambda
import unnamed.Composer
import unnamed.ComposerKt

internal class AutomationSettingsUSBLambda6 : Lambda<Unit>(3), Function3<(Function0<Unit>) -> Unit, Composer, Int, Unit> {

    override fun invoke(it: (Function0<Unit>) -> Unit, composer: Composer, changed: Int) {
        // As in the sibling three-argument lambdas, a masked value of 16 from changed and 0x51,
        // together with a skipping composer, leaves the message as it was.
        if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart("com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ComposableSingletons\$AutomationSettingsUSBKt.lambda-6.<anonymous> (AutomationSettingsUSB.kt:440)")
            }
            EqualizerIntroKt.BasicUndoDisallowedMessage(null, composer, 0, 1)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }

    companion object {
        @JvmField
        val INSTANCE = AutomationSettingsUSBLambda6()
    }
}
