/*
 * Shared no-op callback; invoking it does nothing.
 */
package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

internal object EqualizerSettingsRoot4Lambda2 : () -> Unit {
  override operator fun invoke(): Unit = run {}
}
