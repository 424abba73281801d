/*
 * Adds a fixed 12 dp vertical gap as an item inside a lazy list, through a LazyItemScope receiver
 * lambda.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object AutomationSettingsDateTimeLambda3 {
    internal val `instance`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(12.dp))
    }
}
