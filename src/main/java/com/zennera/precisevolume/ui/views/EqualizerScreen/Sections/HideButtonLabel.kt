/*
 * Composable for use inside a row that shows the fixed text Hide.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.HideButtonLabel() {
    Text("Hide")
}
