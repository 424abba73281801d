package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import androidx.compose.runtime.Composable

/** A clickable settings entry: title over its current value (the settings' clickable row). */
@Composable
fun SettingsItem(title: String, subtitle: String, onClick: () -> Unit) = SettingsClickable(title, subtitle, onClicked = onClick)
