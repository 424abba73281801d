/*
 * Draws the add-preset icon in a row that has 16 dp of padding on every side and is centred
 * vertically.
 */
package com.zennera.precisevolume.ui.views.ManagePresetsScreen.activities

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.R
import androidx.compose.ui.Alignment

internal object ManagePresetsLambda1 {
  @JvmStatic
  @Composable
  public operator fun invoke() {
    Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
      // Accessibility services announce the content description "New Preset". The tint uses the
      // theme's onPrimaryContainer colour, so the drawable is recoloured to match whatever
      // container it sits on.
      Icon(
        painter = painterResource(R.drawable.ic_add_white_24px),
        contentDescription = "New Preset",
        tint = MaterialTheme.colorScheme.onPrimaryContainer,
      )
    }
  }
}
