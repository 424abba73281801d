/*
 * A button with 16 dp of bottom padding, for use inside an AnimatedVisibilityScope. Clicking it
 * runs UpgradeSettingsComposable10Inner, and its label is drawn by UpgradeSettingsComposable9.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val UpgradeSettingsComposable10: @Composable AnimatedVisibilityScope.() -> Unit = {
    val modifier = Modifier.padding(
        bottom = 16.dp
    )
    Button(
        onClick = UpgradeSettingsComposable10Inner,
        modifier = modifier,
        enabled = true,
        colors = ButtonDefaults.buttonColors(),
        content = UpgradeSettingsComposable9
    )
}
