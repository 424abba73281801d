/*
 * Renders the same two loudness-enhancer status lines as EqualizerStatusRowLoudness, from the same
 * kind of state. The values are read during composition, so updates from the polling loop
 * recompose it.
 */
package com.zennera.precisevolume.ui.general.status

import android.content.res.Resources
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

internal class EqualizerStatusRowLoudnessAlt(
  private val loudnessEnhancerEnabled: MutableState<Boolean>,
  private val resources: Resources,
  private val loudnessEnhancerRunning: MutableState<Boolean>,
) {
  @Composable
  fun invoke(
    scope: AnimatedVisibilityScope,
  ): Unit {
    Column(modifier = Modifier.fillMaxWidth()) {
      // Each line shows the enabled or running flag as yes/no text produced by yesNo.
      StatusLabel(text = "Audio controller is active: ", suffix =
          yesNo(resources=resources, bool=loudnessEnhancerEnabled.value))
      StatusLabel(text = "Controlling volume precisely: ", suffix =
          yesNo(resources=resources, bool=loudnessEnhancerRunning.value))
    }
  }
}
