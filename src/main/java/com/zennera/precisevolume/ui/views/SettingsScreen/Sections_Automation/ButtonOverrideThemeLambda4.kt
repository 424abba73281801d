/*
 * Second reset-button content, identical in output to ButtonOverrideThemeLambda3: the localized
 * action_reset string in AppFonts.button, with the RowScope receiver ignored. It differs only in
 * the trace label it reports.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.TextKt
import androidx.compose.runtime.c as ComposerImpl
import com.zennera.precisevolume.R
import kotlin.jvm.internal.Lambda
import unnamed.AppFonts
import unnamed.Composer
import unnamed.ComposerKt
import unnamed.RowScope
import unnamed.StringResources

internal class ButtonOverrideThemeLambda4 : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(textButtonScope: RowScope, composer: Composer, changed: Int) {
        // changed = 16 masked by 0x51 stays 16, so a skipping composer leaves the earlier text in
        // place; any other masked value, for example 0 or 17, redraws it.
        if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart("com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ComposableSingletons\$ButtonOverrideThemeKt.lambda-4.<anonymous> (ButtonOverrideTheme.kt:309)")
            }
            TextKt.Text(StringResources.stringResource(R.string.action_reset, composer), null, 0L, 0L, null, null, AppFonts.button, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 131006)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ButtonOverrideThemeLambda4()
    }
}
