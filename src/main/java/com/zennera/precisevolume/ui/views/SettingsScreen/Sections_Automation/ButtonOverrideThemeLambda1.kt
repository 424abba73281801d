/*
 * Draws the icon returned by AppIcons.overrideIcon, tinted with the iconTint of the AppColors
 * currently provided through CompositionLocals.LocalAppColors. It is a stateless composable
 * lambda, and INSTANCE lets every caller share one object. The file-level opt-in permits the
 * direct consume call on the composer.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.IconKt
import androidx.compose.runtime.c as ComposerImpl
import com.zennera.precisevolume.data.CompositionLocals
import kotlin.jvm.internal.Lambda
import unnamed.AppColors
import unnamed.AppIcons
import unnamed.Composer
import unnamed.ComposerKt

internal class ButtonOverrideThemeLambda1 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // With changed = 2, the value 2 and 0xb gives 2, so a skipping composer jumps to the group
        // end and keeps the earlier icon; changed = 3 gives 3, and the icon is drawn again.
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart("com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ComposableSingletons\$ButtonOverrideThemeKt.lambda-1.<anonymous> (ButtonOverrideTheme.kt:141)")
            }
            val icon = AppIcons.overrideIcon()
            val colorsLocal = CompositionLocals.LocalAppColors
            val composerImpl = composer as ComposerImpl
            // Reading the local through consume ties this lambda to that value, so a new AppColors
            // recomposes it with the new tint.
            IconKt.Icon(icon, "", null, (composerImpl.consume(colorsLocal) as AppColors).iconTint, composerImpl, 48, 4)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ButtonOverrideThemeLambda1()
    }
}
