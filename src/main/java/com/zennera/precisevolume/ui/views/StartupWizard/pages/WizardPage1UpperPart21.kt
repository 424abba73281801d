/*
 * Converts the laid-out pixel width of the content to dp with the captured Density and writes the
 * result into a shared MutableState.
 */
package com.zennera.precisevolume.ui.views.StartupWizard.pages

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** Stores the laid-out width of UpperPart content in dp. */
internal class WizardPage1UpperPart21(
  private val `$localDensity`: Density,
  private val `$width`: MutableState<Dp>,
) : Function1<LayoutCoordinates, Unit> {
  override operator fun invoke(it: LayoutCoordinates) {
          // For example, 300 px at density 2.0 becomes 150.dp; the height is ignored.
          `$width`.value = with (`$localDensity`) { it.size.width.toDp() }
      }
}
