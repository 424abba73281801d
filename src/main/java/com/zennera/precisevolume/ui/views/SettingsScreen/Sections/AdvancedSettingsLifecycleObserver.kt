/*
 * Builds a lifecycle event callback that reacts only to ON_RESUME. On that event it asks the view
 * model to recheck the accessibility service state, then launches the delayed resume check in the
 * given scope. All other events are ignored.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState as MutableValueState
import androidx.compose.runtime.State as ValueState

internal fun advancedSettingsLifecycleObserver(
    scope: CoroutineScope,
    wentToAccessibilityLocal: MutableValueState<Boolean>,
    accessibilityServiceEnabledState: ValueState<Boolean>,
    viewModel: MainViewModel,
): (LifecycleOwner, Lifecycle.Event) -> Unit =
    { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                viewModel.checkAccessibilityServiceState()
                // The check is launched and not awaited, so its 35 ms delay does not hold up the
                // lifecycle callback.
                scope.launch {
                    advancedSettingsAccessibilityResume(
                        wentToAccessibilityLocal,
                        accessibilityServiceEnabledState,
                        viewModel,
                    )
                }
            }

            else -> {

            }
        }
    }
