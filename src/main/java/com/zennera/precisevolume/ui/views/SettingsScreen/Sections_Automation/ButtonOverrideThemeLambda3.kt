/*
 * Text-button content that shows the localized action_reset string in the AppFonts.button style.
 * The RowScope receiver is accepted to fit the button's content slot but is not used.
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

internal class ButtonOverrideThemeLambda3 : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(textButtonScope: RowScope, composer: Composer, changed: Int) {
        // For these three-argument lambdas the mask is 0x51 and the target is 16: changed = 16
        // gives 16 and allows skipping, while changed = 17 gives 17 and forces the text to be
        // composed again.
        if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart("com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ComposableSingletons\$ButtonOverrideThemeKt.lambda-3.<anonymous> (ButtonOverrideTheme.kt:296)")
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
        val INSTANCE = ButtonOverrideThemeLambda3()
    }
}
