/*
 * Captures a fixed set of equalizer flags at construction and passes them to EqualizerLiveStatus
 * when invoked, so the composable call can be held and run later as an object. The flags are plain
 * Booleans, so showing new values needs a new instance.
 */
package com.zennera.precisevolume.ui.general.status

import androidx.compose.runtime.Composable
import com.zennera.precisevolume.data.injection.SharedFunctionality

internal class EqualizerLiveStatusContent(
  private val sharedFunctionality: SharedFunctionality,
  private val equalizerEnabled: Boolean,
  private val graphicEqEnabled: Boolean,
  private val autoEqEnabled: Boolean,
  private val compressorEnabled: Boolean,
  private val reverbEnabled: Boolean,
  private val virtualizerEnabled: Boolean,
  private val channelBalanceEnabled: Boolean,
  private val limiterEnabled: Boolean,
) {
  @Composable
  fun invoke() {
    EqualizerLiveStatus(sharedFunctionality=sharedFunctionality, equalizerEnabled=equalizerEnabled,
        graphicEqEnabled=graphicEqEnabled, autoEqEnabled=autoEqEnabled,
        compressorEnabled=compressorEnabled, reverbEnabled=reverbEnabled,
        virtualizerEnabled=virtualizerEnabled, channelBalanceEnabled=channelBalanceEnabled,
        limiterEnabled=limiterEnabled)
  }
}
