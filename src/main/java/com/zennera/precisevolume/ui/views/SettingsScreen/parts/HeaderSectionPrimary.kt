package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.runtime.Composable
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsSwitchItem

/**
 * A page's first row, as the first commit's headphone-jack page content calls it: the page's status (enabled or
 * disabled) as its title, and the switch that turns the page's automation on and off. Written from its caller; it
 * draws the built switch row.
 */
@Composable
fun HeaderSectionPrimary(headerTitle: String, isSettingEnabled: Boolean, onCheckedChange: (Boolean) -> Unit) =
    SettingsSwitchItem(title = headerTitle, checked = isSettingEnabled, action = onCheckedChange)
