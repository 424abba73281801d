/*
 * A RowScope composable with an empty body, so it adds nothing to a Row or Button.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal val UpgradeSettingsComposable3: @Composable RowScope.() -> Unit = {
}
