package com.zennera.precisevolume.data

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The app's own colours beside the Material colour scheme, provided by MainAppTheme through
 * LocalCustomColorsPalette (dark or light set).
 */
@Immutable
data class CustomColorsPalette(
    val textColor: Color = Color.Unspecified,
    val titleTextColor: Color = Color.Unspecified,
    val primary: Color = Color.Unspecified,
    val foreground: Color = Color.Unspecified,
    val contentColor: Color = Color.Unspecified,
    val onThemeColor: Color = Color.Unspecified,
    val tint: Color = Color.Unspecified,
    val iconTint: Color = Color.Unspecified,
    val iconColor: Color = Color.Unspecified,
    val iconBackgroundColor: Color = Color.Unspecified,
    val topBarColor: Color = Color.Unspecified,
    val topBarContentColor: Color = Color.Unspecified,
    val barColor: Color = Color.Unspecified,
    val scrolledBackground: Color = Color.Unspecified,
    val sliderColor: Color = Color.Unspecified,
    val switchColor: Color = Color.Unspecified,
    val switchTextColor: Color = Color.Unspecified,
    val sectionColor: Color = Color.Unspecified,
    val sectionColorAlt: Color = Color.Unspecified,
    val expandedSectionColor: Color = Color.Unspecified,
    val expandedAccentColor: Color = Color.Unspecified,
    val activatedBackground: Color = Color.Unspecified,
    val activatedContent: Color = Color.Unspecified,
    val highlight: Color = Color.Unspecified,
    val divider: Color = Color.Unspecified,
    val dialogColor: Color = Color.Unspecified,
    val dialogBackgroundColor: Color = Color.Unspecified,
    val dialogContainerColor: Color = Color.Unspecified,
    val alertDialogContainerColor: Color = Color.Unspecified,
    val errorButtonContent: Color = Color.Unspecified,
    val popupBackground: Color = Color.Unspecified,
    val bottomSheetBackground: Color = Color.Unspecified,
    val navigationBarBackground: Color = Color.Unspecified,
    val navigationBarContent: Color = Color.Unspecified,
)

val LocalCustomColorsPalette = staticCompositionLocalOf { CustomColorsPalette() }

val LocalCustomColors get() = LocalCustomColorsPalette

private val accent = Color(0xFF4FC3F7)

val DarkCustomColorsPalette = CustomColorsPalette(
    textColor = Color(0xFFEDEDED), titleTextColor = Color.White, primary = accent,
    foreground = Color(0xFFEDEDED), contentColor = Color(0xFFEDEDED), onThemeColor = Color.Black,
    tint = Color(0xFFEDEDED), iconTint = Color(0xFFEDEDED), iconColor = Color(0xFFEDEDED),
    iconBackgroundColor = Color(0xFF2A2A2A), topBarColor = Color(0xFF121212),
    topBarContentColor = Color.White, barColor = Color(0xFF1A1A1A), scrolledBackground = Color(0xFF1E1E1E),
    sliderColor = accent, switchColor = accent, switchTextColor = Color(0xFFEDEDED),
    sectionColor = Color(0xFF1E1E1E), sectionColorAlt = Color(0xFF262626),
    expandedSectionColor = Color(0xFF2A2A2A), expandedAccentColor = accent,
    activatedBackground = accent, activatedContent = Color.Black, highlight = accent,
    divider = Color(0xFF3A3A3A), dialogColor = Color(0xFF222222), dialogBackgroundColor = Color(0xFF222222),
    dialogContainerColor = Color(0xFF222222), alertDialogContainerColor = Color(0xFF222222),
    errorButtonContent = Color(0xFFFF8A80), popupBackground = Color(0xFF2A2A2A),
    bottomSheetBackground = Color(0xFF1A1A1A), navigationBarBackground = Color(0xFF1A1A1A),
    navigationBarContent = Color(0xFFEDEDED),
)

val LightCustomColorsPalette = CustomColorsPalette(
    textColor = Color(0xFF1C1C1C), titleTextColor = Color.Black, primary = Color(0xFF0277BD),
    foreground = Color(0xFF1C1C1C), contentColor = Color(0xFF1C1C1C), onThemeColor = Color.White,
    tint = Color(0xFF1C1C1C), iconTint = Color(0xFF1C1C1C), iconColor = Color(0xFF1C1C1C),
    iconBackgroundColor = Color(0xFFE6E6E6), topBarColor = Color(0xFFF7F7F7),
    topBarContentColor = Color.Black, barColor = Color(0xFFF0F0F0), scrolledBackground = Color(0xFFECECEC),
    sliderColor = Color(0xFF0277BD), switchColor = Color(0xFF0277BD), switchTextColor = Color(0xFF1C1C1C),
    sectionColor = Color(0xFFF2F2F2), sectionColorAlt = Color(0xFFE9E9E9),
    expandedSectionColor = Color(0xFFE6E6E6), expandedAccentColor = Color(0xFF0277BD),
    activatedBackground = Color(0xFF0277BD), activatedContent = Color.White, highlight = Color(0xFF0277BD),
    divider = Color(0xFFD0D0D0), dialogColor = Color.White, dialogBackgroundColor = Color.White,
    dialogContainerColor = Color.White, alertDialogContainerColor = Color.White,
    errorButtonContent = Color(0xFFC62828), popupBackground = Color.White,
    bottomSheetBackground = Color(0xFFF0F0F0), navigationBarBackground = Color(0xFFF0F0F0),
    navigationBarContent = Color(0xFF1C1C1C),
)
