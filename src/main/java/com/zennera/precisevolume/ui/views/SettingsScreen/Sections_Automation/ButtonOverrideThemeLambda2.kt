/*
 * Composable lambda that emits no UI: when it is not skipped, it only opens and closes a trace
 * section while tracing is active. INSTANCE lets every call site reuse one object.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.c as ComposerImpl
import kotlin.jvm.internal.Lambda
import unnamed.Composer
import unnamed.ComposerKt

internal class ButtonOverrideThemeLambda2 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The group is jumped over only when changed and 0xb equals 2 and the composer is also
        // skipping; otherwise the empty body runs.
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart("com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ComposableSingletons\$ButtonOverrideThemeKt.lambda-2.<anonymous> (ButtonOverrideTheme.kt:148)")
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ButtonOverrideThemeLambda2()
    }
}
