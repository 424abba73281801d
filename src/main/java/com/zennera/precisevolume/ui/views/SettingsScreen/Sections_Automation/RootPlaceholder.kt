/*
 * Composable with an empty body: calling it emits nothing and takes no layout space.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.Composable

@Composable
fun RootPlaceholder() {
    // Renders nothing.
}
