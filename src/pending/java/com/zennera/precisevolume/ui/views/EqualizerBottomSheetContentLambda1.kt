/*
 * Draws one add icon for a button labelled "Add FAB", tinted with the theme's onPrimary color, the
 * color Material uses for content on primary surfaces.
 */
package com.zennera.precisevolume.ui.views

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import unnamed.ComponentSupport

object EqualizerBottomSheetContentLambda1 {
    @Composable
    fun invoke(@Suppress("UNUSED_PARAMETER") it: Int) {
        Icon(
            imageVector = ComponentSupport.addIcon(),
            contentDescription = "Add FAB",
            tint = MaterialTheme.colorScheme.onPrimary
        )
    }
}
