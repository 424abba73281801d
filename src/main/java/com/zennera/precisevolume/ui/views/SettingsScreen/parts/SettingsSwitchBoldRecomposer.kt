/*
 * Holds a text, a checked state and a callback, and passes them to SettingsSwitchBold in that
 * order when recompose is called from a composable.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.runtime.Composable

internal class SettingsSwitchBoldRecomposer(
    private val altText: String,
    private val checked: Boolean,
    private val onCheckedChanged: (Boolean) -> Unit
) {
    @Composable
    fun recompose() {
        SettingsSwitchBold(altText, checked, onCheckedChanged)
    }
}
