/*
 * Returns a lifecycle observer for refreshInterval: on resume it schedules updateRefreshInterval,
 * and any other event sets the value to 0 at once.
 */
package com.zennera.precisevolume.ui.views

import androidx.lifecycle.Lifecycle
import unnamed.AnimationScope2
import unnamed.CoroutineBuilders
import unnamed.MutableBooleanState
import unnamed.ObservableState
import unnamed.ScreenLifecycleOwner

fun refreshIntervalLifecycleObserver(
  scope: AnimationScope2,
  refreshInterval: MutableBooleanState,
  hasPro: ObservableState<Boolean?>,
): (ScreenLifecycleOwner, Lifecycle.Event) -> Unit = { owner: ScreenLifecycleOwner,
    event: Lifecycle.Event ->
  when (event) {
    Lifecycle.Event.ON_RESUME -> {
      // Every resume starts a new coroutine, and its write lands only after
      // updateRefreshInterval's 1000 delay.
      CoroutineBuilders.launch(scope, null, null,
          ({ updateRefreshInterval(hasPro, refreshInterval) }), 3)
    }

    else -> refreshInterval.value = 0L
  }
}
