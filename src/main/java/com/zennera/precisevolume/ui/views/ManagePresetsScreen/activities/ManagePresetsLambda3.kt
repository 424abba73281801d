package com.zennera.precisevolume.ui.views.ManagePresetsScreen.activities

import androidx.compose.runtime.Composable
import unnamed.gk0

/**
 * The gk0 argument is never read, so every call behaves the same.
 */
internal object ManagePresetsLambda3 {
  @JvmStatic
  @Composable
  public operator fun invoke(it: gk0) {
    // Renders no content.
  }
}
