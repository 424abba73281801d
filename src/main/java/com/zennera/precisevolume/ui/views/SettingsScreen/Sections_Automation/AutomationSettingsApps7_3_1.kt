/*
 * Prepares the overflow menu. It reads the ColorScheme through the composer, builds a modifier
 * with rounded corners and that scheme's containerColor, takes the expanded flag from
 * show3DotMenu, and passes all of these to d.g together with a cached dismiss handler and a
 * composable lambda for AutomationSettingsApps7_3_1_2. show3DotMenu is the one piece of state that
 * ties these steps together: it decides the expanded flag, keys the cached dismiss handler, and is
 * handed on to the item lambda. The other fields only pass through to that lambda.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.material3.d
import androidx.compose.material3.l
import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.jvm.internal.Lambda
import unnamed.ColorScheme
import unnamed.ComposableLambdas
import unnamed.ComposeTracing
import unnamed.Composer
import unnamed.CornerRadiusFactory
import unnamed.LiveEvent
import unnamed.ModifierCompanion
import unnamed.MutableBooleanState
import unnamed.ReadableValue as ObservableState
import unnamed.Shapes
import unnamed.SlotMarkers

/**
 * The overflow dropdown menu, drawn on the color scheme's background with rounded corners.
 */
internal class AutomationSettingsApps7_3_1(
    private val show3DotMenu: MutableBooleanState,
    private val gap: Float,
    private val appsAutomationViewModel: AppsAutomationViewModel,
    private val appsListLoadDataLiveData: LiveEvent,
    private val appsListUpdatedLiveData: LiveEvent,
    private val showSystemApps: ObservableState,
    private val mainViewModel: MainViewModel,
    private val viewModel: AppsAutomationViewModel
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.c).G()) {
            composer.U()
        } else {
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceStart("com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.AutomationSettingsApps.<anonymous>.<anonymous>.<anonymous> (AutomationSettingsApps.kt:282)")
            }
            val modifier = ModifierCompanion.INSTANCE
            // This inner trace pair wraps only the color scheme lookup and is nested inside the
            // outer pair opened above.
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceStart("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)")
            }
            val colorSchemeLocal = l.a
            val composerImpl = composer as androidx.compose.runtime.c
            // The cast throws if the looked-up value is not a ColorScheme.
            val colorScheme = composerImpl.m(colorSchemeLocal) as ColorScheme
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceEnd()
            }
            // The rounded(16) corners are applied first. The background is then built from
            // containerColor with a rectangle shape inside that rounded clip.
            val menuModifier = androidx.compose.foundation.e.e(
                androidx.compose.ui.draw.b.b(modifier, CornerRadiusFactory.rounded(16)),
                colorScheme.containerColor,
                Shapes.RECTANGLE
            )
            // Throws if show3DotMenu holds null or a non-Boolean; the value read here is what d.g
            // receives as its first argument.
            val expanded = show3DotMenu.value as Boolean

            // Dismiss handler is remembered per show3DotMenu state
            composerImpl.a0(-1601183247)
            val changed = composerImpl.g(show3DotMenu)
            var onDismiss = composerImpl.P()
            // Same caching rule as the row's click handler: AutomationSettingsApps7_3_1_1_1 is
            // rebuilt only when show3DotMenu changed or the stored value is still
            // SlotMarkers.EMPTY; otherwise the stored instance is passed again.
            if (changed || onDismiss === SlotMarkers.EMPTY) {
                onDismiss = AutomationSettingsApps7_3_1_1_1(show3DotMenu)
                composerImpl.m0(onDismiss)
            }
            composerImpl.t(false)

            d.g(
                expanded,
                onDismiss as Function0<Any?>,
                menuModifier,
                0L,
                null,
                null,
                ComposableLambdas.composableLambda(
                    composerImpl,
                    -1130226366,
                    AutomationSettingsApps7_3_1_2(
                        show3DotMenu,
                        gap,
                        appsAutomationViewModel,
                        appsListLoadDataLiveData,
                        appsListUpdatedLiveData,
                        showSystemApps,
                        mainViewModel,
                        viewModel
                    )
                ),
                composerImpl,
                1572864,
                56
            )
            // Closes the outer trace; this is reached on every pass that is not skipped, whether
            // or not the menu is expanded.
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceEnd()
            }
        }
        return Unit
    }
}
