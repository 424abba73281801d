/*
 * Composable invoke that takes a ContentArgument, ignores it and emits nothing.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.runtime.Composable
import unnamed.ContentArgument

internal object NotificationSettingsThemeVCNLambda3 {
    @JvmStatic
    @Composable
    operator fun invoke(it: ContentArgument) {
    }
}
