/*
 * Composable content that draws the localized choose_eq_preset_title string in the app's title
 * font family. The companion keeps one shared instance for reuse.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal class SettingsEqualizerPresetChooserLambda3 {
  @Composable
  operator fun invoke() {
    Text(
      stringResource(R.string.choose_eq_preset_title),
      fontFamily=AppFonts.titleFontFamily
    )
  }

  companion object {
    val INSTANCE: SettingsEqualizerPresetChooserLambda3 = SettingsEqualizerPresetChooserLambda3()
  }
}
