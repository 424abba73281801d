/*
 * Holds the app theme's fixed colours in three forms: one Compose Color for the status bar, every
 * dark and light Material scheme role as a packed Long built by the private argb helper, and two
 * CustomColors palettes built directly from Color. The Long fields are @JvmField, so Java reads
 * them as static fields. The Java-facing helpers in unnamed.j rebuild a Color with
 * Color(value.toULong()), so each field must hold Compose's packed value, not the 0xAARRGGBB
 * literal itself.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/** The app theme's fixed colours: the dark and light schemes. */
object ThemeColors {
    /**
     * Unlike the scheme fields below, this stays a Compose Color rather than a packed Long.
     */
    val statusBarColor = Color(0xFF0F1418)

    /**
     * Each dark role is an opaque 0xFF-alpha literal passed through argb. darkPrimary and
     * darkInversePrimary are the same values as lightInversePrimary and lightPrimary, swapped, so
     * editing one primary means editing its partner in the other scheme.
     */
    @JvmField val darkPrimary = argb(0xFF9ECAFF)
    @JvmField val darkOnPrimary = argb(0xFF003258)
    @JvmField val darkPrimaryContainer = argb(0xFF00497D)
    @JvmField val darkOnPrimaryContainer = argb(0xFFD1E4FF)
    @JvmField val darkInversePrimary = argb(0xFF0061A4)
    @JvmField val darkSecondary = argb(0xFFBBC7DB)
    @JvmField val darkOnSecondary = argb(0xFF253140)
    @JvmField val darkSecondaryContainer = argb(0xFF3B4858)
    @JvmField val darkOnSecondaryContainer = argb(0xFFD7E3F7)
    @JvmField val darkTertiary = argb(0xFFD6BEE4)
    @JvmField val darkOnTertiary = argb(0xFF3B2948)
    @JvmField val darkTertiaryContainer = argb(0xFF523F5F)
    @JvmField val darkOnTertiaryContainer = argb(0xFFF2DAFF)
    /**
     * darkBackground, darkSurface and darkSurfaceDim share one value. So do darkSurfaceTint and
     * darkPrimary, and darkSurfaceVariant and darkOutlineVariant. Changing one member of a set
     * alone splits roles that now render alike.
     */
    @JvmField val darkBackground = argb(0xFF111418)
    @JvmField val darkOnBackground = argb(0xFFE1E2E8)
    @JvmField val darkSurface = argb(0xFF111418)
    @JvmField val darkOnSurface = argb(0xFFE1E2E8)
    @JvmField val darkSurfaceVariant = argb(0xFF43474E)
    @JvmField val darkOnSurfaceVariant = argb(0xFFC3C7CF)
    @JvmField val darkSurfaceTint = argb(0xFF9ECAFF)
    /**
     * The inverse pair mirrors the light scheme: darkInverseSurface equals
     * lightSurfaceContainerHighest, and darkInverseOnSurface equals lightInverseSurface.
     */
    @JvmField val darkInverseSurface = argb(0xFFE1E2E8)
    @JvmField val darkInverseOnSurface = argb(0xFF2E3135)
    @JvmField val darkError = argb(0xFFFFB4AB)
    @JvmField val darkOnError = argb(0xFF690005)
    @JvmField val darkErrorContainer = argb(0xFF93000A)
    @JvmField val darkOnErrorContainer = argb(0xFFFFDAD6)
    @JvmField val darkOutline = argb(0xFF8D9199)
    @JvmField val darkOutlineVariant = argb(0xFF43474E)
    @JvmField val darkScrim = argb(0xFF000000)
    @JvmField val darkSurfaceBright = argb(0xFF37393E)
    @JvmField val darkSurfaceContainer = argb(0xFF1D2024)
    @JvmField val darkSurfaceContainerHigh = argb(0xFF282A2F)
    @JvmField val darkSurfaceContainerHighest = argb(0xFF33353A)
    @JvmField val darkSurfaceContainerLow = argb(0xFF191C20)
    @JvmField val darkSurfaceContainerLowest = argb(0xFF0C0E13)
    @JvmField val darkSurfaceDim = argb(0xFF111418)

    /**
     * The light roles are listed in the same order and under the same suffixes as the dark ones,
     * so each dark field has a light field of the same name to pair with.
     */
    @JvmField val lightPrimary = argb(0xFF0061A4)
    @JvmField val lightOnPrimary = argb(0xFFFFFFFF)
    @JvmField val lightPrimaryContainer = argb(0xFFD1E4FF)
    @JvmField val lightOnPrimaryContainer = argb(0xFF001D36)
    @JvmField val lightInversePrimary = argb(0xFF9ECAFF)
    @JvmField val lightSecondary = argb(0xFF535F70)
    @JvmField val lightOnSecondary = argb(0xFFFFFFFF)
    @JvmField val lightSecondaryContainer = argb(0xFFD7E3F7)
    @JvmField val lightOnSecondaryContainer = argb(0xFF101C2B)
    @JvmField val lightTertiary = argb(0xFF6B5778)
    @JvmField val lightOnTertiary = argb(0xFFFFFFFF)
    @JvmField val lightTertiaryContainer = argb(0xFFF2DAFF)
    @JvmField val lightOnTertiaryContainer = argb(0xFF251431)
    /**
     * lightBackground, lightSurface and lightSurfaceBright share one value, and lightOnBackground
     * equals lightOnSurface.
     */
    @JvmField val lightBackground = argb(0xFFF8F9FF)
    @JvmField val lightOnBackground = argb(0xFF191C20)
    @JvmField val lightSurface = argb(0xFFF8F9FF)
    @JvmField val lightOnSurface = argb(0xFF191C20)
    @JvmField val lightSurfaceVariant = argb(0xFFDFE2EB)
    /**
     * lightOnSurfaceVariant equals darkSurfaceVariant, and lightOutlineVariant equals
     * darkOnSurfaceVariant, so the variant roles cross between the schemes.
     */
    @JvmField val lightOnSurfaceVariant = argb(0xFF43474E)
    @JvmField val lightSurfaceTint = argb(0xFF0061A4)
    @JvmField val lightInverseSurface = argb(0xFF2E3135)
    @JvmField val lightInverseOnSurface = argb(0xFFEFF0F7)
    @JvmField val lightError = argb(0xFFBA1A1A)
    @JvmField val lightOnError = argb(0xFFFFFFFF)
    @JvmField val lightErrorContainer = argb(0xFFFFDAD6)
    @JvmField val lightOnErrorContainer = argb(0xFF410002)
    @JvmField val lightOutline = argb(0xFF73777F)
    @JvmField val lightOutlineVariant = argb(0xFFC3C7CF)
    @JvmField val lightScrim = argb(0xFF000000)
    @JvmField val lightSurfaceBright = argb(0xFFF8F9FF)
    @JvmField val lightSurfaceContainer = argb(0xFFECEEF4)
    @JvmField val lightSurfaceContainerHigh = argb(0xFFE6E8EE)
    @JvmField val lightSurfaceContainerHighest = argb(0xFFE1E2E8)
    @JvmField val lightSurfaceContainerLow = argb(0xFFF2F3FA)
    /**
     * lightSurfaceContainerLowest is the same white as the light On roles of primary, secondary,
     * tertiary and error.
     */
    @JvmField val lightSurfaceContainerLowest = argb(0xFFFFFFFF)
    @JvmField val lightSurfaceDim = argb(0xFFD8DAE0)

    /** The custom palettes MainAppTheme provides (dark or light by darkTheme alone). */
    @JvmField val darkCustomColors = CustomColors(
        textColor = Color(0xFFEDEDED), titleTextColor = Color.White, primary = Color(0xFF4FC3F7),
        foreground = Color(0xFFEDEDED), contentColor = Color(0xFFEDEDED), onThemeColor = Color.Black,
        tint = Color(0xFFEDEDED), iconTint = Color(0xFFEDEDED), iconColor = Color(0xFFEDEDED),
        iconBackgroundColor = Color(0xFF2A2A2A), topBarColor = Color(0xFF121212),
        topBarContentColor = Color.White, barColor = Color(0xFF1A1A1A), scrolledBackground = Color(0xFF1E1E1E),
        sliderColor = Color(0xFF4FC3F7), switchColor = Color(0xFF4FC3F7), switchTextColor = Color(0xFFEDEDED),
        sectionColor = Color(0xFF1E1E1E), sectionColorAlt = Color(0xFF262626),
        expandedSectionColor = Color(0xFF2A2A2A), expandedAccentColor = Color(0xFF4FC3F7),
        activatedBackground = Color(0xFF4FC3F7), activatedContent = Color.Black, highlight = Color(0xFF4FC3F7),
        divider = Color(0xFF3A3A3A), dialogColor = Color(0xFF222222), dialogBackgroundColor = Color(0xFF222222),
        dialogContainerColor = Color(0xFF222222), alertDialogContainerColor = Color(0xFF222222),
        errorButtonContent = Color(0xFFFF8A80), popupBackground = Color(0xFF2A2A2A),
        bottomSheetBackground = Color(0xFF1A1A1A), navigationBarBackground = Color(0xFF1A1A1A),
        navigationBarContent = Color(0xFFEDEDED),
    )

    /**
     * Has the same field set as darkCustomColors. One accent, 0xFF0277BD, fills primary,
     * sliderColor, switchColor, expandedAccentColor, activatedBackground and highlight, so a new
     * accent must be set in all six. The four dialog colours and popupBackground are plain white.
     */
    @JvmField val lightCustomColors = CustomColors(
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

    /** The raw packed colour, as the Java code reads the fields. */
    private fun argb(argb: Long): Long = Color(argb).value.toLong()
}
