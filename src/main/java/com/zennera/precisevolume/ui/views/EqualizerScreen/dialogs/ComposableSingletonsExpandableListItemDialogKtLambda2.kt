/*
 * Provides one shared composable that draws the filled delete icon, tinted with the current
 * theme's error color.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

internal object ComposableSingletonsExpandableListItemDialogKtLambda2 {
    /**
     * Because it is a property of an object, every caller reuses this single lambda instance.
     */
    val instance: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Delete,
            contentDescription = "",
            tint = MaterialTheme.colorScheme.error
        )
    }
}
