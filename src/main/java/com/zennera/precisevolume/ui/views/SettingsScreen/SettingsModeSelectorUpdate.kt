/*
 * Keeps the arguments for a SettingsModeSelector call and, when invoked during composition, passes
 * them on unchanged and in the same order. A configured instance can then be handed around and
 * rendered later in place of a direct call.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class SettingsModeSelectorUpdate(
    private val title: String,
    private val list: List<String>,
    private val selectedItem: Int,
    private val onClick: () -> Unit,
    private val onItemSelected: (Int) -> Unit,
    private val startPadding: Float,
    private val topBottomPadding: Float,
    private val background: Color,
) {
    @Composable
    operator fun invoke() {
        SettingsModeSelector(
            title,
            list,
            selectedItem,
            onClick,
            onItemSelected,
            startPadding,
            topBottomPadding,
            background
        )
    }
}
