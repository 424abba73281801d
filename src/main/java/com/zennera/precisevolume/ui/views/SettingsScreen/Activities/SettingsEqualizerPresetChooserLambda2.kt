/*
 * A three-argument function over a function value, a Composer and change flags that emits nothing;
 * the companion holds one instance.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import androidx.compose.runtime.Composer

internal class SettingsEqualizerPresetChooserLambda2 : Function3<Function1<*, *>, Composer, Int, Unit> {
  override fun invoke(it: Function1<*, *>, composer: Composer, changed: Int) {
  }

  companion object {
    val INSTANCE: SettingsEqualizerPresetChooserLambda2 = SettingsEqualizerPresetChooserLambda2()
  }
}
