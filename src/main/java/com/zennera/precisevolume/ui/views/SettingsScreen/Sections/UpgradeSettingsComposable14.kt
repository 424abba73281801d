/*
 * A row-scoped button label that shows the literal text "Cancel" in buttonFontFamily. The RowScope
 * receiver lets it serve as Button content.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import unnamed.buttonFontFamily

internal val UpgradeSettingsComposable14: @Composable RowScope.() -> Unit = {
    Text(text = "Cancel", fontFamily = buttonFontFamily)
}
