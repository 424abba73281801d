/*
 * Draws a settings icon from a drawable resource, tinted with the theme's onSurfaceVariant color.
 * The Int argument is never read, so every call draws the same icon.
 */
package com.zennera.precisevolume.ui.views

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.R

object EqualizerBottomSheetContentLambda2 {
    @Composable
    fun invoke(@Suppress("UNUSED_PARAMETER") it: Int) {
        // Modifier.size fixes the icon at 32 dp square, whatever the drawable's own intrinsic
        // dimensions are.
        Icon(
            painter = painterResource(R.drawable.ic_settings_filled),
            contentDescription = "",
            modifier = Modifier.size(32.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}
