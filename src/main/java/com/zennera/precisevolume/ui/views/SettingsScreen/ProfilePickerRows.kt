package com.zennera.precisevolume.ui.views.SettingsScreen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * A profile setting's mode row: the title and the chosen option, a tap opens the options. Written
 * from the date/time rule dialog's calls (first commit): the built mode selector, between the gaps.
 */
@Composable
fun ProfileTogglePickerRow(
    title: String,
    options: List<String>,
    selectedIndex: Int,
    onClick: () -> Unit,
    onItemSelected: (Int) -> Unit,
    paddingTop: Dp,
    paddingBottom: Dp,
) {
    Box(Modifier.padding(top = paddingTop, bottom = paddingBottom)) {
        SettingsModeSelector(title, options, selectedIndex, onClick, onItemSelected)
    }
}

/** A section header with a gap above it, as the date/time rule dialog calls it. */
@Composable
fun SettingsSectionHeader(title: String, paddingTop: Dp) {
    Box(Modifier.padding(top = paddingTop)) {
        SettingsSectionHeader(title)
    }
}
