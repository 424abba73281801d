/*
 * Applies two animated State values to a graphics layer: one sets horizontal and vertical scale,
 * and the other sets alpha.
 */
package com.zennera.precisevolume.ui.views.StartupWizard.pages

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/** Graphics layer block of UpperPart: animated scale and alpha. */
internal class WizardPage1UpperPart11(
  private val `$animatedSizeFloat`: State<Float>,
  private val `$animateFloat`: State<Float>,
) : Function1<GraphicsLayerScope, Unit> {
  /**
   * Both scale axes read the same value, so the content always scales uniformly.
   */
  override operator fun invoke(it: GraphicsLayerScope) {
          it.scaleX = `$animatedSizeFloat`.value
          it.scaleY = `$animatedSizeFloat`.value
          it.alpha = `$animateFloat`.value
      }
}
