@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)
package androidx.compose.material3

// R8-minified names of this package that the first commit's lowered code calls, joined to the real API.

/** merged material3 top-level functions (f=TextButton/Button, y=rememberBottomSheetScaffoldState, A=TopAppBarDefaults colors, u/m/j = AlertDialog/TopAppB... */
object d {
    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content) with its $changed and $default. */
    @JvmStatic fun m(onClick: Any, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        unnamed.lowered.Jvm.call("androidx.compose.material3.IconButtonKt", "IconButton", onClick, modifier, enabled, colors, interactionSource, content, composer, changed, default)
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

/** androidx.compose.material3.TimePickerKt (r = rememberTimePickerState(hour, minute)) */
@OptIn(ExperimentalMaterial3Api::class)
object j1 {
    @JvmStatic fun r(hour: Int, minute: Int, composer: androidx.compose.runtime.Composer): TimePickerState =
        unnamed.lowered.Jvm.call("androidx.compose.material3.TimePickerKt", "rememberTimePickerState", hour, minute, false, composer, 0, 4) as TimePickerState
}

/** androidx.compose.material3.ModalBottomSheetDefaults as the lowered code reads it (a = the instance, c = its colours by container colour) */
@OptIn(ExperimentalMaterial3Api::class)
class v private constructor() {
    companion object {
        @JvmField val a = v()
        @JvmStatic fun c(containerColor: Long, composer: androidx.compose.runtime.Composer, mask: Int): unnamed.j.SheetColors = unnamed.j.SheetColors(containerColor)
    }
}

/** androidx.compose.material3.ModalBottomSheetKt (a = ModalBottomSheet: onDismiss, content, modifier, sheetState, shape, elevation, colours, scrim, drag handle) */
@OptIn(ExperimentalMaterial3Api::class)
object w {
    @JvmStatic fun a(
        onDismissRequest: Function0<*>, content: Any, modifier: androidx.compose.ui.Modifier?, sheetState: SheetState?, shape: Any?,
        tonalElevation: Float, colors: unnamed.j.SheetColors?, scrimColor: Any?, dragHandle: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
    ) {
        val state = sheetState ?: unnamed.lowered.Jvm.call("androidx.compose.material3.ModalBottomSheetKt", "rememberModalBottomSheetState", false, null, composer, 0, 3) as SheetState
        val container = colors?.containerColor?.takeIf { it != androidx.compose.ui.graphics.Color.Unspecified.value.toLong() }
            ?: (composer.consume(LocalColorScheme) as ColorScheme).surfaceContainerLow.value.toLong()
        unnamed.lowered.Jvm.call(
            "androidx.compose.material3.ModalBottomSheetKt", "ModalBottomSheet-dYc4hso",
            { (onDismissRequest as Function0<Any?>).invoke(); Unit }, modifier ?: androidx.compose.ui.Modifier, state, 0f,
            unnamed.lowered.Jvm.NullOf(androidx.compose.ui.graphics.Shape::class.java), container, 0L, 0f, 0L,
            dragHandle as? kotlin.jvm.functions.Function2<*, *, *> ?: unnamed.lowered.Jvm.NullOf(kotlin.jvm.functions.Function2::class.java),
            unnamed.lowered.Jvm.NullOf(kotlin.jvm.functions.Function2::class.java), unnamed.lowered.Jvm.NullOf(ModalBottomSheetProperties::class.java),
            content, composer, 0, 0, 0b1101_1101_1000 or (if (dragHandle == null) 0b10_0000_0000 else 0),
        )
    }
}

/** androidx.compose.material3.SheetDefaultsKt (o = rememberModalBottomSheetState) */
@OptIn(ExperimentalMaterial3Api::class)
object x {
    @JvmStatic fun o(composer: androidx.compose.runtime.Composer): SheetState =
        unnamed.lowered.Jvm.call("androidx.compose.material3.ModalBottomSheetKt", "rememberModalBottomSheetState", false, null, composer, 0, 3) as SheetState
}

/** R8's SheetState as the lowered sheet menu reads it (c = currentValue); compared by the state it holds. */
@OptIn(ExperimentalMaterial3Api::class)
class r0(@JvmField val state: SheetState) {
    fun c(): SheetValue = state.currentValue
    override fun equals(other: Any?) = other is r0 && other.state === state
    override fun hashCode() = System.identityHashCode(state)
}

/** TextButton(onClick, modifier, content) as source-form first-commit code calls it by its R8 name (`u(onClick, Modifier) { Text(..) }`). */
@androidx.compose.runtime.Composable
fun u(onClick: () -> Unit, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier, content: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit) =
    TextButton(onClick = onClick, modifier = modifier, content = content)
