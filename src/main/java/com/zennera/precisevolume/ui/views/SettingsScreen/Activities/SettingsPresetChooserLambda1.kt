/*
 * Composable content that draws the localized action_cancel string in the app's button font
 * family. It takes a RowScope argument, and the companion keeps one shared instance.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal class SettingsPresetChooserLambda1 {
  @Composable
  operator fun invoke(
    rowScope: RowScope,
  ) {
    Text(stringResource(R.string.action_cancel), fontFamily=AppFonts.buttonFontFamily)
  }

  companion object {
    val INSTANCE: SettingsPresetChooserLambda1 = SettingsPresetChooserLambda1()
  }
}
