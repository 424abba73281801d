/*
 * A title text slot that takes no parameters and draws a literal string with titleFontFamily.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import unnamed.titleFontFamily

internal val UpgradeSettingsComposable15: @Composable () -> Unit = {
    Text(text = "", fontFamily = titleFontFamily)
}
