/*
 * Holds one shared composable row content that shows the R.string.action_explore label, bold at 16
 * sp, in the theme's primary color.
 */
package com.zennera.precisevolume.ui.views.StartupWizard.pages

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennera.precisevolume.R

internal object WizardPage4Lambda1 {
  /**
   * The lambda is built once in the object and reused by every caller. The text gets 4 dp padding
   * at the start and end and 8 dp at the top and bottom.
   */
  val instance: @Composable RowScope.() -> Unit = {
          Text(  color = MaterialTheme.colorScheme.primary, modifier = Modifier.padding(start = 4.dp, top = 8.dp, end = 4.dp, bottom = 8.dp),
          fontSize = 16.sp, fontWeight = FontWeight.Bold, text = stringResource(R.string.action_explore))
      }
}
