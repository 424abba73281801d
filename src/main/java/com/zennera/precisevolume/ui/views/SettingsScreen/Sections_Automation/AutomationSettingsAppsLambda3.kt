/*
 * Provides a per-index LazyColumn item that draws a shimmer placeholder for an expandable settings
 * list entry.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.ui.views.SettingsScreen.parts.SettingsScreenComposables

internal class AutomationSettingsAppsLambda3 private constructor() {
    companion object {
        /**
         * The Int index is ignored, so every placeholder row looks the same.
         */
        val instance: @Composable LazyItemScope.(Int) -> Unit = {
            SettingsScreenComposables.ExpandableSettingsListItemShimmer()
        }
    }
}
