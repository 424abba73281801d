/*
 * A composable lambda with an empty body, so it emits no UI.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.runtime.Composable

internal val UpgradeSettingsComposable1: @Composable () -> Unit = {
}
