package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.runtime.Composable

/** The first commit's SettingsScreenComposables.kt functions under the holder name the apps page's shimmer item (AutomationSettingsAppsLambda3) calls them by. */
object SettingsScreenComposables {
    @Composable fun ExpandableSettingsListItemShimmer() = com.zennera.precisevolume.ui.views.SettingsScreen.parts.ExpandableSettingsListItemShimmer()
}
