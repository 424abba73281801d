/*
 * Shows two yes/no status lines for the loudness enhancer inside an animated visibility block. It
 * reads the MutableState values during composition, so changes written by the polling loop
 * recompose the text.
 */
package com.zennera.precisevolume.ui.general.status

import android.content.res.Resources
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

internal class EqualizerStatusRowLoudness(
  private val loudnessEnhancerEnabled: MutableState<Boolean>,
  private val resources: Resources,
  private val loudnessEnhancerRunning: MutableState<Boolean>,
) {
  @Composable
  fun invoke(
    scope: AnimatedVisibilityScope,
  ): Unit {
    Column(modifier = Modifier.fillMaxWidth()) {
      // The first line shows the enabled flag and the second the hasControl flag, each turned into
      // text by yesNo.
      StatusLabel(text = "Audio controller is active: ", suffix =
          yesNo(resources=resources, bool=loudnessEnhancerEnabled.value))
      StatusLabel(text = "Controlling volume precisely: ", suffix =
          yesNo(resources=resources, bool=loudnessEnhancerRunning.value))
    }
  }
}
