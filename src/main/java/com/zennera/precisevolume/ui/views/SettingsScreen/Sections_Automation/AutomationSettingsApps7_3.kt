/*
 * Fills the content slot of the overflow button with two calls in order: first ThemeKt.AppTheme
 * with a composable lambda that builds AutomationSettingsApps7_3_1, then f0.a with
 * MaterialIcons.moreIcon() and the text "More". Every field is forwarded unchanged to that inner
 * lambda, together with AppUtils.gap read during this pass, so the menu state, showSystemApps,
 * both live events and the view models reach the menu code from here.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.material3.f0
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.ui.theme.Theme as ThemeKt
import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.jvm.internal.Lambda
import unnamed.ComposableLambdas
import unnamed.ComposeTracing
import unnamed.Composer
import unnamed.LiveEvent
import unnamed.MaterialIcons
import unnamed.MutableBooleanState
import unnamed.ReadableValue as ObservableState

/**
 * Content of the overflow button: the themed dropdown menu and the "More" icon.
 */
internal class AutomationSettingsApps7_3(
    private val show3DotMenu: MutableBooleanState,
    private val showSystemApps: ObservableState,
    private val appsListLoadDataLiveData: LiveEvent,
    private val appsListUpdatedLiveData: LiveEvent,
    private val appsAutomationViewModel: AppsAutomationViewModel,
    private val viewModel: AppsAutomationViewModel,
    private val mainViewModel: MainViewModel
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.c).G()) {
            composer.U()
        } else {
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceStart("com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.AutomationSettingsApps.<anonymous>.<anonymous> (AutomationSettingsApps.kt:280)")
            }
            // gap is read once on each run of this lambda and handed on as a plain Float, so a
            // later change to AppUtils.gap reaches the menu only when this lambda runs again.
            val gap = AppUtils.gap
            ThemeKt.AppTheme(
                false,
                false,
                false,
                true,
                ComposableLambdas.composableLambda(
                    composer,
                    -940043185,
                    AutomationSettingsApps7_3_1(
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
                composer,
                27648,
                7
            )
            // Emitted after the themed block, so in call order the icon comes after the menu
            // content; "More" is the text passed with the icon.
            f0.a(MaterialIcons.moreIcon(), "More", null, 0L, composer, 48, 12)
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceEnd()
            }
        }
        return Unit
    }
}
