@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zennera.precisevolume.ui.views.SettingsScreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.c
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

// Section headers and the mode selector row as the first commit's source-form pages call them. Each
// is the first commit's lowered composable in SettingsComponentsKt; an unspecified colour, size or
// font is left out, so the lowered code takes its theme default.

/** The start padding of the mode selector's dropdown entries. */
internal val itemStartPadding = 8.dp

/** A small coloured title above a group of rows; isAlpha dims it. */
@Composable
fun SettingsSectionHeader(
    title: String,
    isAlpha: Boolean = false,
    startPadding: Float = 0f,
    textColor: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontFamily: FontFamily? = null,
) = SettingsComponentsKt.SettingsSectionHeader(title, isAlpha, startPadding, textColor.value.toLong(), fontSize.packedValue,
    fontFamily, c.wrap(currentComposer), 0,
    (if (textColor == Color.Unspecified) 8 else 0) or (if (fontSize == TextUnit.Unspecified) 16 else 0) or (if (fontFamily == null) 32 else 0))

@Composable
fun SettingsSectionHeader(headerText: String, isEnabled: Boolean) {
    SettingsSectionHeader(title = headerText, isAlpha = !isEnabled)
}

@Composable
fun SettingsSectionTitle(title: String) {
    SettingsSectionHeader(title)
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
    labelColor: Color = Color.Unspecified,
) = SettingsComponentsKt.SettingsModeSelector(title, list, index, onClick, onItemSelected, horizontalPadding, verticalPadding,
    labelColor.value.toLong(), c.wrap(currentComposer), 0, if (labelColor == Color.Unspecified) 128 else 0)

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
