/*
 * Runs as a no-argument callback that resets the sheet-check flags, starts the foreground services
 * and, outside the default screen, hides the bottom sheet. The two flags go to false first, the
 * request for delayed checks is set to true only after the services have been asked to start, and
 * the hide runs last in its own coroutine on scope.
 */
package com.zennera.precisevolume.activities.kotlin

import android.content.Context
import android.content.Intent
import androidx.compose.material3.r0
import com.zennera.precisevolume.services.kotlin.AppsAutomationService
import com.zennera.precisevolume.services.kotlin.AudioEffectsManagementService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.MutableValueState as MutableObservableState
import unnamed.ReadableValue as ObservableState
import unnamed.Screens

/**
 * selectedRouteIsEqualizer is fixed when the callback is built, while selectedRoute and
 * appsAutomationEnabled are read again on each invoke.
 */
class BottomSheetCheckCallback(
    private val hasTriggeredBottomSheetStateChecks: MutableObservableState,
    private val manuallyChangedSheetState: MutableObservableState,
    private val selectedRouteIsEqualizer: Boolean,
    private val mainActivity: MainActivityKotlin,
    private val context: Context,
    private val appsAutomationEnabled: ObservableState,
    private val do5DelayedBottomSheetChecksState: MutableObservableState,
    private val selectedRoute: ObservableState,
    private val scope: CoroutineScope,
    private val bottomSheetState: r0
) : () -> Unit {
    override fun invoke() {
        hasTriggeredBottomSheetStateChecks.value = false
        manuallyChangedSheetState.value = false
        if (!selectedRouteIsEqualizer) {
            mainActivity.mainViewModel.sharedFunctionality.preferences.refresh()
        }
        val serviceIntent = Intent(context, AudioEffectsManagementService::class.java)
        try {
            // A failed service start is swallowed so the rest of the callback still runs.
            context.startForegroundService(serviceIntent)
        } catch (e: Exception) {
        }

        // The cast throws if the state holds anything but a Boolean.
        if (appsAutomationEnabled.value as Boolean) {
            val automationServiceIntent = Intent(context, AppsAutomationService::class.java)
            try {
                context.startForegroundService(automationServiceIntent)
            } catch (e: Exception) {
            }
        }
        do5DelayedBottomSheetChecksState.value = true

        if (selectedRoute.value != Screens.defaultScreen.route) {
            scope.launch {
                hideBottomSheet(bottomSheetState)
            }
        }
    }
}
