/*
 * Shows a note row with an outlined info icon before the text, both drawn in the theme's
 * onBackground colour.
 */
package com.zennera.precisevolume.ui.views

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** An information note: the info icon beside the text. */
@Composable
fun InfoText(text: String) {
    // There is no bottom padding, so stacked notes are spaced only by each one's 16 dp top
    // padding.
    Row(modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)) {
        // Its content description is null, so accessibility services skip the icon and read only
        // the text.
        Icon(
            imageVector = Icons.Outlined.Info,
            contentDescription = null,
            modifier = Modifier.padding(end = 16.dp).size(28.dp),
            tint = MaterialTheme.colorScheme.onBackground,
        )
        Text(text = text, color = MaterialTheme.colorScheme.onBackground)
    }
}
