@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)
package androidx.compose.material3

// R8-minified names of this package that the first commit's lowered code calls, joined to the real API.

/** merged material3 top-level functions (f=TextButton/Button, y=rememberBottomSheetScaffoldState, A=TopAppBarDefaults colors, u/m/j = AlertDialog/TopAppB... */
object d {
    /** HorizontalDivider(modifier, thickness, color) by mask, called by its JVM name */
    @JvmStatic fun f(modifier: androidx.compose.ui.Modifier?, thickness: Float, color: Long, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        unnamed.lowered.Jvm.call("androidx.compose.material3.DividerKt", "HorizontalDivider-9IZ8Weo", modifier, thickness, color, composer, changed, default)
    }
    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content) by mask, called by its JVM name */
    @JvmStatic fun m(onClick: Any, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        unnamed.lowered.Jvm.call("androidx.compose.material3.IconButtonKt", "IconButton",
            onClick, modifier ?: unnamed.lowered.Jvm.NullOf(androidx.compose.ui.Modifier::class.java), enabled,
            colors ?: unnamed.lowered.Jvm.NullOf(IconButtonColors::class.java),
            interactionSource ?: unnamed.lowered.Jvm.NullOf(androidx.compose.foundation.interaction.MutableInteractionSource::class.java),
            content, composer, changed, default)
    }
}

/** androidx.compose.material3.IconKt (a=Icon(ImageVector), b=Icon(Painter)) */
object f0 {
}

/** androidx.compose.material3.TextKt (b = Text(String,...)) */
object g1 {
    /** `b` is Text(String, ...) with 17 parameters, composer, $changed, $changed1, $default. */
    @JvmStatic
    fun b(
        text: String, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long, fontStyle: Any?,
        fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?,
        style: Any?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, default: Int,
    ) {
        unnamed.lowered.Jvm.call(
            "androidx.compose.material3.TextKt", "Text--4IGK_g", text, modifier, color, fontSize, fontStyle, fontWeight,
            fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
            onTextLayout, style, composer, changed, changed1, default,
        )
    }
}

/** material3 merged (g=rememberStandardBottomSheetState, a=TopAppBar/CenterAlignedTopAppBar) */
object h {
}

/** androidx.compose.material3.CheckboxKt (a = Checkbox) */
object j {
}

/** androidx.compose.material3.OutlinedTextFieldKt / TextFieldKt (b = OutlinedTextField) */
object k0 {
}

/** androidx.compose.material3.ColorSchemeKt (a = LocalColorScheme) */
object l {
    @JvmField val a = LocalColorScheme
    /** darkColorScheme with the four error colours defaulted (R8 dropped them): 32 raw colours. */
    @JvmStatic fun c(
        primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long,
        secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long, tertiary: Long,
        onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long, background: Long, onBackground: Long,
        surface: Long, onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long, surfaceTint: Long,
        inverseSurface: Long, inverseOnSurface: Long, outline: Long, outlineVariant: Long, scrim: Long,
        surfaceBright: Long, surfaceContainer: Long, surfaceContainerHigh: Long, surfaceContainerHighest: Long,
        surfaceContainerLow: Long, surfaceContainerLowest: Long, surfaceDim: Long,
    ): unnamed.j.fs = withErrors(darkColorScheme(), primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
        secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
        onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint,
        inverseSurface, inverseOnSurface, outline, outlineVariant, scrim, surfaceBright, surfaceContainer,
        surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim)
    /** lightColorScheme$default with the error colours defaulted by mask (62914560): 32 raw colours. */
    @JvmStatic fun f(
        primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long,
        secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long, tertiary: Long,
        onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long, background: Long, onBackground: Long,
        surface: Long, onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long, surfaceTint: Long,
        inverseSurface: Long, inverseOnSurface: Long, outline: Long, outlineVariant: Long, scrim: Long,
        surfaceBright: Long, surfaceContainer: Long, surfaceContainerHigh: Long, surfaceContainerHighest: Long,
        surfaceContainerLow: Long, surfaceContainerLowest: Long, surfaceDim: Long, default: Int, unused: Int,
    ): unnamed.j.fs {
        require(default == 62914560) { "lightColorScheme mask $default not joined" }
        return withErrors(lightColorScheme(), primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
            secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
            onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint,
            inverseSurface, inverseOnSurface, outline, outlineVariant, scrim, surfaceBright, surfaceContainer,
            surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim)
    }
    private fun withErrors(defaults: ColorScheme, vararg c: Long): unnamed.j.fs = unnamed.j.fs(
        c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14], c[15], c[16], c[17],
        c[18], c[19], c[20], c[21], defaults.error.value.toLong(), defaults.onError.value.toLong(),
        defaults.errorContainer.value.toLong(), defaults.onErrorContainer.value.toLong(), c[22], c[23], c[24], c[25],
        c[26], c[27], c[28], c[29], c[30], c[31])
}

/** androidx.compose.material3.ScaffoldKt (b = Scaffold) */
object o0 {
}

/** androidx.compose.material3.ShapesKt (a = LocalShapes) */
object q0 {
}

/** androidx.compose.material3.SliderDefaults (c = colors) */
object s0 {
    private val colors by lazy { SliderDefaults::class.java.declaredMethods.single { it.name == "colors-q0g_0yA" } }
    /** `c` is colors-q0g_0yA with only the given colours passed (the rest defaulted by mask). */
    @JvmStatic fun c(thumb: Long, activeTrack: Long, inactiveTrack: Long, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, default: Int): SliderColors {
        require(default == 1012) { "SliderDefaults.colors mask $default not joined" }
        // parameters: thumb, activeTrack, activeTick, inactiveTrack, inactiveTick, 5 disabled colours
        return colors.invoke(SliderDefaults, thumb, activeTrack, 0L, inactiveTrack, 0L, 0L, 0L, 0L, 0L, 0L,
            composer, changed, changed1, default) as SliderColors
    }
}

/** androidx.compose.material3.SliderKt (a/b = Slider) */
object u0 {
}

/** androidx.compose.material3.SwitchKt (a = Switch) */
object z0 {
}
