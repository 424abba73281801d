/*
 * Fits a content lambda that receives PaddingValues. Its body draws only a Spacer 100 dp high,
 * which reserves vertical room and shows nothing.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val UpgradeSettingsComposable16: @Composable (PaddingValues) -> Unit = {
    Spacer(modifier = Modifier.height(100.dp))
}
