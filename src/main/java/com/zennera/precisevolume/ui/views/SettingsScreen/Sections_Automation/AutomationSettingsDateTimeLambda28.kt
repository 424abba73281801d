/*
 * Holds a no-argument composable that emits nothing, leaving its slot empty.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.Composable

internal object AutomationSettingsDateTimeLambda28 {
    internal val `instance`: @Composable () -> Unit = {
    }
}
