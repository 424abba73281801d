/*
 * Renders the open-in-full drawable, loaded through PainterResourceLoader, as an Icon. The tint is
 * taken from MaterialTheme.colorScheme rather than a fixed color.
 */
package com.zennera.precisevolume.ui.tasker

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.R
import unnamed.PainterResourceLoader
import unnamed.lowered.*

internal object TaskerConfigLambda9 {
    @Composable
    operator fun invoke() {
        Icon(
            painter = PainterResourceLoader.painterResource(R.drawable.ic_open_in_full_m3_24px),
            contentDescription = "",
            tint = MaterialTheme.colorScheme.s,
        )
    }
}
