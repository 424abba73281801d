/*
 * Composable slot that takes an action-runner callback and emits no UI.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.Composable

object AutomationSettingsUsbLambda2 {
    val lambda3: @Composable ((() -> Unit) -> Unit) -> Unit = {
    }
}
