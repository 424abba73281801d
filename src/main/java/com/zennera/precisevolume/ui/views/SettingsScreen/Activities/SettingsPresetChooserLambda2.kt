/*
 * Takes a function value, a Composer and change flags and emits nothing; the companion holds one
 * shared instance.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import androidx.compose.runtime.Composer

internal class SettingsPresetChooserLambda2 : Function3<Function1<*, *>, Composer, Int, Unit> {
  override fun invoke(it: Function1<*, *>, composer: Composer, changed: Int) {
  }

  companion object {
    val INSTANCE: SettingsPresetChooserLambda2 = SettingsPresetChooserLambda2()
  }
}
