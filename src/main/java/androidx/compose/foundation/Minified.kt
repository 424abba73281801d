@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)
package androidx.compose.foundation

// R8-minified names of this package that the first commit's lowered code calls, joined to the real API.

/** merged foundation top-level functions (e=BackgroundKt.background, m=DarkThemeKt.isSystemInDarkTheme, b=CanvasKt.Canvas, p=ScrollKt.rememberScrollState... */
object e {
    /** clickable$default */
    @JvmStatic fun i(modifier: androidx.compose.ui.Modifier, onClick: () -> Any?) = modifier.clickable { onClick() }
    /** background(color, shape) with the colour as a raw long */
    @JvmStatic fun e(modifier: androidx.compose.ui.Modifier, color: Long, shape: androidx.compose.ui.graphics.Shape) =
        modifier.background(androidx.compose.ui.graphics.Color(color.toULong()), shape)
    /** rememberScrollState(0) */
    @JvmStatic fun p(composer: androidx.compose.runtime.Composer): ScrollState =
        unnamed.lowered.Jvm.call("androidx.compose.foundation.ScrollKt", "rememberScrollState", 0, composer, 0, 1) as ScrollState
    /** verticalScroll(state) */
    @JvmStatic fun q(modifier: androidx.compose.ui.Modifier, state: ScrollState) = modifier.verticalScroll(state)
    /** isSystemInDarkTheme(), called by its JVM name */
    @JvmStatic fun m(composer: androidx.compose.runtime.Composer): Boolean =
        unnamed.lowered.Jvm.call("androidx.compose.foundation.DarkThemeKt", "isSystemInDarkTheme", composer, 0) as Boolean
    /** clickable-O2vRcR0$default with the role left out (R8 dropped it): interactionSource, indication, enabled, label, onClick, mask */
    @JvmStatic fun h(modifier: androidx.compose.ui.Modifier, interactionSource: Any?, indication: Any?, enabled: Boolean, label: String?, onClick: Function0<*>, default: Int): androidx.compose.ui.Modifier =
        unnamed.lowered.Jvm.call("androidx.compose.foundation.ClickableKt", "clickable-O2vRcR0\$default", modifier, interactionSource as androidx.compose.foundation.interaction.MutableInteractionSource?,
            indication as androidx.compose.foundation.Indication?, enabled, label, unnamed.lowered.Jvm.NullOf(androidx.compose.ui.semantics.Role::class.java), onClick, default or 16, null) as androidx.compose.ui.Modifier
    /** BorderStroke(width, color) with the width as a raw Dp and the colour as a raw long */
    @JvmStatic fun a(width: Float, color: Long) = BorderStroke(androidx.compose.ui.unit.Dp(width), androidx.compose.ui.graphics.Color(color.toULong()))
    /** Canvas(modifier, onDraw) */
    @JvmStatic fun b(modifier: androidx.compose.ui.Modifier, onDraw: Any, composer: androidx.compose.runtime.Composer, changed: Int) {
        unnamed.lowered.Jvm.call("androidx.compose.foundation.CanvasKt", "Canvas", modifier, onDraw, composer, changed)
    }
    /** combinedClickable(interactionSource, indication, onLongClick, onClick) with the rest defaulted */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic fun j(modifier: androidx.compose.ui.Modifier, interactionSource: Any?, indication: Any?, onLongClick: Function0<*>, onClick: Function0<*>): androidx.compose.ui.Modifier =
        modifier.combinedClickable(interactionSource as androidx.compose.foundation.interaction.MutableInteractionSource?, indication as Indication?,
            onLongClick = { onLongClick.invoke() }, onClick = { onClick.invoke() })
    /** background(color, shape) with the colour as the Color the Kotlin code reads from the scheme */
    @JvmStatic fun e(modifier: androidx.compose.ui.Modifier, color: androidx.compose.ui.graphics.Color, shape: androidx.compose.ui.graphics.Shape) =
        e(modifier, color.value.toLong(), shape)
}


/** androidx.compose.foundation.IndicationKt (a = LocalIndication) */
object s {
    @JvmField val a = LocalIndication
}

/** ScrollState */
typealias w = ScrollState
/** R8's ScrollState.b(): canScrollBackward (the page is scrolled) */
fun ScrollState.b(): Boolean = canScrollBackward

/** androidx.compose.foundation.FocusableKt (b = focusable$default, its mask first) */
object k {
    @JvmStatic fun b(default: Int, modifier: androidx.compose.ui.Modifier, enabled: Boolean): androidx.compose.ui.Modifier = modifier.focusable(if ((default and 1) != 0) true else enabled)
}
