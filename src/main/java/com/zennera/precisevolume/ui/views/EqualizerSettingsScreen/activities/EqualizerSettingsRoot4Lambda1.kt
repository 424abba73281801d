package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities.EqualizerSettings
import unnamed.applyAllEffects

internal class EqualizerSettingsRoot4Lambda1(
  private val sharedFunctionality: SharedFunctionality,
) : Function1<Float, Unit> {
  /**
   * Stores the sample rate chosen on the slider, then refreshes the equalizer and re-applies all
   * effects.
   */
  override operator fun invoke(p1: Float): Unit =
    run {
      val it: Float = p1
      val equalizerSettings: EqualizerSettings = sharedFunctionality.volumePrecisionManager.equalizerSettings()
      // The slider value is rounded to its step (a stepped slider hands e.g. 7.9999995 for 8) and scaled to the stored sample rate
      val value: Int = Math.round(it) * 512
      // Preference and state are both written before the equalizer is refreshed.
      equalizerSettings.preferencesEditor.putInt("preferredSampleRate", value).apply()
      equalizerSettings._preferredSampleRate.value = value
      sharedFunctionality.volumePrecisionManager.refreshEqualizer()
      sharedFunctionality.applyAllEffects()
    }
}
