/*
 * Holds a composable slot lambda that takes a ContentArgument and emits nothing, so its slot
 * renders empty.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.Composable
import unnamed.ContentArgument

internal object AutomationSettingsDateTimeLambda22 {
    internal val `instance`: @Composable (ContentArgument) -> Unit = {
    }
}
