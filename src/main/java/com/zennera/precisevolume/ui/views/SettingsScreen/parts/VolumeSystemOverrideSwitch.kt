package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.runtime.Composable

/** The override's main switch; a tap only reports itself, the page decides what it may change. */
@Composable
fun VolumeSystemOverrideSwitch(checked: Boolean, onClick: () -> Unit) {
    SettingsSwitchBold(checked = checked, onCheckedChanged = { onClick() })
}
