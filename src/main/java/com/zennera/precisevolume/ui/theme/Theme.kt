package com.zennera.precisevolume.ui.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.data.DarkCustomColorsPalette
import com.zennera.precisevolume.data.LightCustomColorsPalette
import com.zennera.precisevolume.data.LocalCustomColorsPalette
import unnamed.ThemeColors

val darkColors = ColorScheme(
    ThemeColors.darkPrimary, ThemeColors.darkOnPrimary, ThemeColors.darkPrimaryContainer,
    ThemeColors.darkOnPrimaryContainer, ThemeColors.darkInversePrimary, ThemeColors.darkSecondary,
    ThemeColors.darkOnSecondary, ThemeColors.darkSecondaryContainer, ThemeColors.darkOnSecondaryContainer,
    ThemeColors.darkTertiary, ThemeColors.darkOnTertiary, ThemeColors.darkTertiaryContainer,
    ThemeColors.darkOnTertiaryContainer, ThemeColors.darkBackground, ThemeColors.darkOnBackground,
    ThemeColors.darkSurface, ThemeColors.darkOnSurface, ThemeColors.darkSurfaceVariant,
    ThemeColors.darkOnSurfaceVariant, ThemeColors.darkSurfaceTint, ThemeColors.darkInverseSurface,
    ThemeColors.darkInverseOnSurface, ThemeColors.darkError, ThemeColors.darkOnError,
    ThemeColors.darkErrorContainer, ThemeColors.darkOnErrorContainer, ThemeColors.darkOutline,
    ThemeColors.darkOutlineVariant, ThemeColors.darkScrim, ThemeColors.darkSurfaceBright,
    ThemeColors.darkSurfaceContainer, ThemeColors.darkSurfaceContainerHigh,
    ThemeColors.darkSurfaceContainerHighest, ThemeColors.darkSurfaceContainerLow,
    ThemeColors.darkSurfaceContainerLowest, ThemeColors.darkSurfaceDim,
)

private fun lightColors() = ColorScheme(
    ThemeColors.lightPrimary, ThemeColors.lightOnPrimary, ThemeColors.lightPrimaryContainer,
    ThemeColors.lightOnPrimaryContainer, ThemeColors.lightInversePrimary, ThemeColors.lightSecondary,
    ThemeColors.lightOnSecondary, ThemeColors.lightSecondaryContainer, ThemeColors.lightOnSecondaryContainer,
    ThemeColors.lightTertiary, ThemeColors.lightOnTertiary, ThemeColors.lightTertiaryContainer,
    ThemeColors.lightOnTertiaryContainer, ThemeColors.lightBackground, ThemeColors.lightOnBackground,
    ThemeColors.lightSurface, ThemeColors.lightOnSurface, ThemeColors.lightSurfaceVariant,
    ThemeColors.lightOnSurfaceVariant, ThemeColors.lightSurfaceTint, ThemeColors.lightInverseSurface,
    ThemeColors.lightInverseOnSurface, ThemeColors.lightError, ThemeColors.lightOnError,
    ThemeColors.lightErrorContainer, ThemeColors.lightOnErrorContainer, ThemeColors.lightOutline,
    ThemeColors.lightOutlineVariant, ThemeColors.lightScrim, ThemeColors.lightSurfaceBright,
    ThemeColors.lightSurfaceContainer, ThemeColors.lightSurfaceContainerHigh,
    ThemeColors.lightSurfaceContainerHighest, ThemeColors.lightSurfaceContainerLow,
    ThemeColors.lightSurfaceContainerLowest, ThemeColors.lightSurfaceDim,
)

/**
 * The app's theme: the fixed dark or light scheme, or the wallpaper colours (Android 12+) with
 * dynamicColor. The custom palette follows darkTheme alone. smallRoundedCorners gives menus the
 * small corner radius.
 */
@Composable
fun MainAppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = false,
    dynamicColorIfPossible: Boolean = false,
    smallRoundedCorners: Boolean = false,
    content: @Composable () -> Unit
) {
    val dynamic = dynamicColor && Build.VERSION.SDK_INT >= 31
    val colorScheme = when {
        dynamic && darkTheme -> dynamicDarkColorScheme(LocalContext.current)
        dynamic -> dynamicLightColorScheme(LocalContext.current)
        darkTheme -> darkColors
        else -> lightColors()
    }
    val customColors = if (darkTheme) DarkCustomColorsPalette else LightCustomColorsPalette
    CompositionLocalProvider(LocalCustomColorsPalette provides customColors) {
        MainAppThemeContent(colorScheme, smallRoundedCorners, content)()
    }
}

/** The theme's dimensions. */
object ThemeDimensions {
    val smallCornerRadius = 8.dp
}

internal object CornerRadiusFactory {
    fun rounded(size: Dp) = RoundedCornerShape(size)
}
