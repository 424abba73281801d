package com.zennera.precisevolume.ui.views.SettingsScreen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsClickable
import unnamed.AppFonts

// Section headers and the mode selector row of the settings screens.

/** The start padding of the mode selector's dropdown entries. */
internal val itemStartPadding = 8.dp

/** A small coloured title above a group of rows; isAlpha dims it. */
@Composable
fun SettingsSectionHeader(
    title: String,
    isAlpha: Boolean = false,
    startPadding: Float = 0f,
    textColor: Color = MaterialTheme.colorScheme.onPrimaryContainer,
    fontSize: TextUnit = 14.sp,
    fontFamily: FontFamily = AppFonts.SUBTITLE,
) {
    Text(
        text = title,
        modifier = Modifier
            .padding(start = (16 + startPadding).dp, top = 16.dp, end = 16.dp, bottom = 4.dp)
            .alpha(if (isAlpha) 0.5f else 1f),
        color = textColor,
        fontSize = fontSize,
        fontFamily = fontFamily,
    )
}

@Composable
fun SettingsSectionHeader(headerText: String, isEnabled: Boolean) {
    SettingsSectionHeader(title = headerText, isAlpha = !isEnabled)
}

@Composable
fun SettingsSectionTitle(title: String) {
    SettingsSectionHeader(title)
}

/** The large heading at the top of a settings page. */
@Composable
fun SettingsHeader(title: String) {
    SettingsSectionHeader(title, fontSize = 24.sp, textColor = MaterialTheme.colorScheme.onBackground)
}

/**
 * The title and the selected entry of list in a clickable row; a tap opens a dropdown of the
 * entries, and a choice is reported by its index.
 */
@Composable
fun SettingsModeSelector(
    title: String,
    list: List<String>,
    index: Int,
    onClick: () -> Unit,
    onItemSelected: (Int) -> Unit,
    horizontalPadding: Float = 0f,
    verticalPadding: Float = 8f,
    labelColor: Color = MaterialTheme.colorScheme.surfaceContainer,
) {
    val expanded = remember { mutableStateOf(false) }
    Box(modifier = Modifier.fillMaxWidth()) {
        val onSelectorClick = remember(onClick, expanded) { SettingsModeSelectorToggle(onClick, expanded) }
        SettingsClickable(
            title = title,
            content = list.getOrNull(index) ?: "",
            startPadding = horizontalPadding,
            altTopBottomPadding = verticalPadding,
            onClicked = onSelectorClick,
        )
        SettingsModeSelectorContent(horizontalPadding, verticalPadding, labelColor, expanded, list, onItemSelected)()
    }
}

@Composable
fun SettingsModeSelector(
    title: String,
    options: List<String>,
    selectedOption: Int,
    onDismissRequest: () -> Unit,
    onOptionSelected: (Int) -> Unit,
) {
    SettingsModeSelector(title, options, selectedOption, onDismissRequest, onOptionSelected, 0f)
}

@Composable
fun SettingsModeSelector(
    title: String,
    modeOptions: List<String>,
    selectedMode: Int,
    onHelpClick: () -> Unit,
    onModeSelected: (Int) -> Unit,
    horizontalPadding: Dp,
) {
    SettingsModeSelector(title, modeOptions, selectedMode, onHelpClick, onModeSelected, horizontalPadding.value)
}
