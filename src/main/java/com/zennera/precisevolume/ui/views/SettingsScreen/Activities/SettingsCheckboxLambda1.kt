/*
 * A function taking a Compose Composer and change flags that emits no UI; the companion holds one
 * shared instance.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import androidx.compose.runtime.Composer

internal class SettingsCheckboxLambda1 : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
  }

  companion object {
    val INSTANCE: SettingsCheckboxLambda1 = SettingsCheckboxLambda1()
  }
}
