/*
 * Shows the cancel label through stringResource with no fontFamily. The text therefore keeps the
 * font of the surrounding text style instead of an AppFonts family.
 */
package com.zennera.precisevolume.ui.views.ManagePresetsScreen.activities

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R

internal object ManagePresetsLambda2 {
  @JvmStatic
  @Composable
  public operator fun RowScope.invoke() {
    Text(text = stringResource(R.string.action_cancel))
  }
}
