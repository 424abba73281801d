@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.SheetState
import com.zennera.precisevolume.ui.views.MainAppScreen.Activities.dismissEvents
import kotlinx.coroutines.delay
import unnamed.MutableValue
import unnamed.ReadableValue
import unnamed.Route

/**
 * Starts at most one pass at a time. The flag stays set until the pass finishes, which takes about
 * ten seconds unless a manual sheet change stops it earlier.
 */
fun onCreateBottomSheetChecks(
    mainActivity: MainActivityKotlin,
    hasTriggeredBottomSheetStateChecks: MutableValue,
    manuallyChangedSheetState: MutableValue,
    selectedRoute: ReadableValue,
    bottomSheetState: SheetState
) = suspend suspend@{
        mainActivity.mainViewModel.sharedFunctionality.dismissEvents.trigger()
        // Skip if the bottom sheet state checks are already running
        if (hasTriggeredBottomSheetStateChecks.value as Boolean) {
            return@suspend
        } else {
            hasTriggeredBottomSheetStateChecks.value = true
            // Runs five one-second ticks. A manual sheet change stops the pass before the next
            // tick.
            for (i in 0..4) { // loop 5 times
                if (manuallyChangedSheetState.value as Boolean) {
                    hasTriggeredBottomSheetStateChecks.value = false
                    return@suspend
                }
                delay(1000)
                when (selectedRoute.value) {
                    Route.EQUALIZER.path -> {
                        // Do nothing
                    }
                    else -> {
                        bottomSheetState.hide()
                    }
                }
            }
            // Allow the checks to run again after 5 sec
            delay(5000)
            // Only reached when no manual change stopped the loop. That is about ten seconds after
            // the flag was set.
            hasTriggeredBottomSheetStateChecks.value = false
        }
}
