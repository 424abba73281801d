/*
 * Shows two yes/no status lines for dynamics processing inside an animated visibility block. It
 * reads the MutableState values during composition, so the second-by-second updates written by the
 * polling loop recompose these lines.
 */
package com.zennera.precisevolume.ui.general.status

import android.content.res.Resources
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

internal class EqualizerStatusRowDynamics(
  private val dynamicsProcessingEnabled: MutableState<Boolean>,
  private val resources: Resources,
  private val dynamicsProcessingRunning: MutableState<Boolean>,
) {
  @Composable
  fun invoke(
    scope: AnimatedVisibilityScope,
  ): Unit {
    Column(modifier = Modifier.fillMaxWidth()) {
      // The first line shows the enabled flag and the second the hasControl flag, and yesNo turns
      // each flag into label text.
      StatusLabel(text = "Audio controller is active: ", suffix =
          yesNo(resources=resources, bool=dynamicsProcessingEnabled.value))
      StatusLabel(text = "Controlling volume precisely: ", suffix =
          yesNo(resources=resources, bool=dynamicsProcessingRunning.value))
    }
  }
}
