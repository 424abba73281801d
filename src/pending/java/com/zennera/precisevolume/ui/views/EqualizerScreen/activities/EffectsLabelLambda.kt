/*
 * Draws a left-aligned "MORE EFFECTS" label in a full-width row, styled as a medium label in the
 * theme's on-surface-variant colour.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun EffectsLabel() {
    // The 32dp top and 6dp bottom padding separate the label from the content above it and keep it
    // close to the content below.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 22.dp, top = 32.dp, bottom = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            "MORE EFFECTS",
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}
