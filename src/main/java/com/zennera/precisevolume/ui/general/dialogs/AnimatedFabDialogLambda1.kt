/*
 * Holds one stored composable that draws the add icon in the theme's onPrimaryContainer color,
 * labeled "Add FAB" for accessibility services.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import unnamed.AppIcons

@Suppress("FunctionName")
internal object AnimatedFabDialogLambda1 {
    val `lambda-1`: @Composable (() -> Unit) = {
        Icon(AppIcons.add(), "Add FAB", tint = MaterialTheme.colorScheme.onPrimaryContainer)
    }
}
