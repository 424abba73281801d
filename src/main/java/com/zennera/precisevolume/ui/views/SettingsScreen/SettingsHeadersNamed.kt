package com.zennera.precisevolume.ui.views.SettingsScreen

import androidx.compose.runtime.Composable

/** No value of it exists: the overloads below, which start with a vararg of it, take their arguments by name only. */
class NamedArgumentsOnly private constructor()

/** The section header under the parameter names the first commit's headphone-jack sections call it by (text, showDivider). */
@Composable
fun SettingsSectionHeader(vararg namedOnly: NamedArgumentsOnly, text: String, showDivider: Boolean = false) =
    SettingsSectionHeader(title = text)

/** The mode selector under the parameter names the first commit's headphone-jack sections call it by. */
@Composable
fun SettingsModeSelector(
    vararg namedOnly: NamedArgumentsOnly,
    title: String,
    modes: List<String>,
    selectedMode: Int,
    formatMode: () -> Unit,
    onModeSelected: (Int) -> Unit,
) = SettingsModeSelector(title, modes, selectedMode, formatMode, onModeSelected)
