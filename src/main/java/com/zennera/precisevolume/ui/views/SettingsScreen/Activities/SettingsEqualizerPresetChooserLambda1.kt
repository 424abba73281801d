/*
 * Composable content that draws the localized action_cancel string in the app's button font
 * family. It receives a RowScope argument for row content, and the companion keeps a single shared
 * instance.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal class SettingsEqualizerPresetChooserLambda1 {
  @Composable
  operator fun invoke(
    rowScope: RowScope,
  ) {
    Text(stringResource(R.string.action_cancel), fontFamily=AppFonts.buttonFontFamily)
  }

  companion object {
    val INSTANCE: SettingsEqualizerPresetChooserLambda1 = SettingsEqualizerPresetChooserLambda1()
  }
}
