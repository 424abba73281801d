package com.zennera.precisevolume.ui.views

import unnamed.CoroutineBuilders
import unnamed.MutableBooleanState
import unnamed.ObservableState

suspend fun updateRefreshInterval(
  hasPro: ObservableState<Boolean?>,
  refreshInterval: MutableBooleanState,
): Unit {
  // Waits one second (1000 ms) before reading hasPro and writing the interval.
  CoroutineBuilders.delay(1000L)
  hasPro.value as Boolean
  // The condition is fixed to true, so the interval is always set to 0
  if (true) {
    refreshInterval.value = 0L
  } else {
    refreshInterval.value = 60000L
  }
}
