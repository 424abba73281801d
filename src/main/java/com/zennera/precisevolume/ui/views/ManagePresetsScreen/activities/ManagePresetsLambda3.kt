/*
 * Takes a function argument, ignores it and emits nothing, so calling it adds no UI.
 */
package com.zennera.precisevolume.ui.views.ManagePresetsScreen.activities

import androidx.compose.runtime.Composable

internal object ManagePresetsLambda3 {
  @JvmStatic
  @Composable
  public operator fun invoke(it: Function1<Any?, Any?>) {
    // Renders no content.
  }
}
