/*
 * Shows the open-in-full drawable as an Icon. It is loaded through PainterResourceLoader and
 * tinted with a color read from MaterialTheme.colorScheme, so it follows the active theme.
 */
package com.zennera.precisevolume.ui.tasker

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.R
import unnamed.PainterResourceLoader
import unnamed.lowered.*

internal object TaskerConfigLambda7 {
    @Composable
    operator fun invoke() {
        Icon(
            painter = PainterResourceLoader.painterResource(R.drawable.ic_open_in_full_m3_24px),
            contentDescription = "",
            tint = MaterialTheme.colorScheme.s,
        )
    }
}
