package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The app's own colours beside the Material colour scheme (the first commit's Java reads it as
 * `CustomColors`), provided by MainAppTheme through CustomColorsPalette.localCustomColorsPalette
 * (ThemeColors.darkCustomColors or lightCustomColors).
 */
@Immutable
data class CustomColors(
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
) : unnamed.j.ColorKey {
    /** The dialog background as a raw colour, as the Java code reads it. */
    @JvmField val dialogBackground: Long = dialogBackgroundColor.value.toLong()
    /** The text colour under the name the calibration questions' disclaimer reads. */
    val text: Color get() = textColor
    companion object {
        /** The light theme's text colour, which the disclaimer takes outside the dark theme (`AppColors.lightThemeText`). */
        val lightThemeText: Color get() = ThemeColors.lightCustomColors.textColor
    }
}
