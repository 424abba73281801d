package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * A profile setting's row: its title, the current value under it; a tap opens its picker. Written
 * from the date/time rule dialog's calls (first commit); the built clickable row below a top gap.
 */
@Composable
fun ProfileLabelPickerRow(title: String, value: String, paddingTop: Dp, onClick: () -> Unit) {
    Box(Modifier.padding(top = paddingTop)) {
        SettingsClickableItem(title, value, action = onClick)
    }
}
