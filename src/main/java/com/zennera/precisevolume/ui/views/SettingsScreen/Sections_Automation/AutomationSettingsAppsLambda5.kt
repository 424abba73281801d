/*
 * Provides a LazyColumn item that adds a single 12 dp vertical gap between list sections.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class AutomationSettingsAppsLambda5 private constructor() {
    companion object {
        /**
         * Only the Spacer's height sets the item's size, since it has no other content.
         */
        val instance: @Composable LazyItemScope.() -> Unit = {
            Spacer(Modifier.height(12.dp))
        }
    }
}
