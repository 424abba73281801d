/*
 * Builds a row from two composable calls: z0.a gets a flag that is true only when both
 * automaticAppsEnabled and hasUsageAccessPermission hold, plus an AutomationSettingsApps7_1 made
 * from viewModel, context and mainViewModel. d.m then gets a cached click handler wrapping
 * show3DotMenu and a composable lambda that builds AutomationSettingsApps7_3 from the other
 * fields. show3DotMenu is the state shared along this path: the handler made here and the nested
 * menu lambdas all receive the same object. Both view models and both live events are passed
 * through unchanged.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.content.Context
import androidx.compose.material3.d
import androidx.compose.material3.z0
import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.jvm.internal.Lambda
import unnamed.ComposableLambdas
import unnamed.ComposeTracing
import unnamed.Composer
import unnamed.LiveEvent
import unnamed.MutableBooleanState
import unnamed.ReadableValue as ObservableState
import unnamed.SlotMarkers

/**
 * Actions row: the automatic apps switch and the button that opens the overflow menu.
 */
internal class AutomationSettingsApps7(
    private val automaticAppsEnabled: ObservableState,
    private val hasUsageAccessPermission: ObservableState,
    private val show3DotMenu: MutableBooleanState,
    private val viewModel: AppsAutomationViewModel,
    private val context: Context,
    private val mainViewModel: MainViewModel,
    private val appsAutomationViewModel: AppsAutomationViewModel,
    private val appsListLoadDataLiveData: LiveEvent,
    private val appsListUpdatedLiveData: LiveEvent,
    private val showSystemApps: ObservableState
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Skip when nothing changed and the composer allows skipping
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.c).G()) {
            composer.U()
        } else {
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceStart("com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.AutomationSettingsApps.<anonymous> (AutomationSettingsApps.kt:268)")
            }
            // Each cast throws if its state holds null or a non-Boolean; with automatic apps on
            // but usage access missing, true && false makes the flag passed on false.
            val toggleEnabled = (automaticAppsEnabled.value as Boolean) && (hasUsageAccessPermission.value as Boolean)

            z0.a(
                toggleEnabled,
                AutomationSettingsApps7_1(viewModel, context, mainViewModel),
                null,
                null,
                false,
                null,
                null,
                composer,
                0,
                124
            )

            // Click handler is remembered per show3DotMenu state
            val composerImpl = composer as androidx.compose.runtime.c
            composerImpl.a0(-1601183737)
            val changed = composerImpl.g(show3DotMenu)
            var onClick = composerImpl.P()
            // A new AutomationSettingsApps7_2_1 is built only when the changed check on
            // show3DotMenu is true or the stored value is still SlotMarkers.EMPTY; otherwise the
            // stored object is reused, so d.m keeps getting the same handler instance from one
            // pass to the next.
            if (changed || onClick === SlotMarkers.EMPTY) {
                onClick = AutomationSettingsApps7_2_1(show3DotMenu)
                composerImpl.m0(onClick)
            }
            composerImpl.t(false)

            d.m(
                onClick as Function0<Any?>,
                null,
                false,
                null,
                null,
                ComposableLambdas.composableLambda(
                    composerImpl,
                    392109501,
                    AutomationSettingsApps7_3(
                        show3DotMenu,
                        showSystemApps,
                        appsListLoadDataLiveData,
                        appsListUpdatedLiveData,
                        appsAutomationViewModel,
                        viewModel,
                        mainViewModel
                    )
                ),
                composerImpl,
                196608,
                30
            )
            // Closes the trace opened at the start of this branch; the same isTracing check guards
            // both ends.
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceEnd()
            }
        }
        return Unit
    }
}
