package com.zennera.precisevolume.ui.views

import unnamed.AdState
import unnamed.DisposeAction
import unnamed.EffectScope

// Result of the disposable effect, bound to the ad state
fun adStateDisposableEffect(adState: AdState): (EffectScope) -> DisposeAction = { _: EffectScope ->
  DisposeAction(12, adState)
}
