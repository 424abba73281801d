@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)
package androidx.compose.material3

// R8-minified names of this package that the first commit's lowered code calls, joined to the real API.

/** merged material3 top-level functions (f=TextButton/Button, y=rememberBottomSheetScaffoldState, A=TopAppBarDefaults colors, u/m/j = AlertDialog/TopAppB... */
object d {
    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    @JvmStatic fun u(
        onClick: Any?, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: Any?, interactionSource: Any?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
    ) {
        unnamed.lowered.Jvm.call("androidx.compose.material3.ButtonKt", "TextButton", onClick, modifier, enabled, shape, colors, elevation,
            border, contentPadding, interactionSource, content, composer, changed, default)
    }
    /** Button, the same parameters */
    @JvmStatic fun d(
        onClick: Any?, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: Any?, interactionSource: Any?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
    ) {
        unnamed.lowered.Jvm.call("androidx.compose.material3.ButtonKt", "Button", onClick, modifier, enabled, shape, colors, elevation,
            border, contentPadding, interactionSource, content, composer, changed, default)
    }
    /** TextButton as source-form fragments call it (the nulls and false are the lowered call's defaulted slots) */
    @androidx.compose.runtime.Composable
    fun u(onClick: () -> Any?, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
          border: Any?, contentPadding: Any?, interactionSource: Any?, content: Any?) =
        u(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
            androidx.compose.runtime.currentComposer, 0, 510)
    /** TextButton(onClick) { content } */
    @androidx.compose.runtime.Composable
    fun u(onClick: () -> Any?, content: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit) =
        TextButton(onClick = { onClick() }, content = content)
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
    /** the same, with the font size as a TextUnit */
    @JvmStatic
    fun b(
        text: String, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: androidx.compose.ui.unit.TextUnit, fontStyle: Any?,
        fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?,
        style: Any?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, default: Int,
    ) = b(text, modifier, color, (fontSize as Any).javaClass.getMethod("unbox-impl").invoke(fontSize) as Long, fontStyle, fontWeight,
        fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
        composer, changed, changed1, default)
}

/** material3 merged (g=rememberStandardBottomSheetState, a=TopAppBar/CenterAlignedTopAppBar) */
object h {
}

/** androidx.compose.material3.CheckboxKt (a = Checkbox) */
object j {
}

/** androidx.compose.material3.OutlinedTextFieldKt / TextFieldKt (b = OutlinedTextField) */
object k0 {
    /** OutlinedTextField(String, ...) with its 23 parameters, composer, three $changed and $default */
    @JvmStatic
    fun b(
        value: String, onValueChange: Any?, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, supportingText: Any?,
        isError: Boolean, visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int,
        minLines: Int, interactionSource: Any?, shape: Any?, colors: Any?, composer: androidx.compose.runtime.Composer,
        changed: Int, changed1: Int, changed2: Int, default: Int,
    ) {
        unnamed.lowered.Jvm.call("androidx.compose.material3.OutlinedTextFieldKt", "OutlinedTextField", value, onValueChange, modifier,
            enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, isError,
            visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors,
            composer, changed, changed1, changed2, default)
    }
}

/** androidx.compose.material3.ColorSchemeKt (a = LocalColorScheme) */
object l {
    @JvmField val a = LocalColorScheme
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
