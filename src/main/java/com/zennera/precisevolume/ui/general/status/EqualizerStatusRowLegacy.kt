/*
 * Shows the same two yes/no status lines as the other status rows, but from plain Booleans fixed
 * at construction. The text therefore changes only when a new instance is built with new values.
 */
package com.zennera.precisevolume.ui.general.status

import android.content.res.Resources
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class EqualizerStatusRowLegacy(
  private val legacyEqualizerEnabled: Boolean,
  private val resources: Resources,
  private val legacyEqualizerRunning: Boolean,
) {
  @Composable
  fun invoke(
    scope: AnimatedVisibilityScope,
  ): Unit {
    Column(modifier = Modifier.fillMaxWidth()) {
      // The enabled flag comes first and the running flag second; yesNo turns each into label text
      // using the given resources.
      StatusLabel(text = "Audio controller is active: ", suffix =
          yesNo(resources=resources, bool=legacyEqualizerEnabled))
      StatusLabel(text = "Controlling volume precisely: ", suffix =
          yesNo(resources=resources, bool=legacyEqualizerRunning))
    }
  }
}
