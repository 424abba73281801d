@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package androidx.compose.ui.input.key

// R8-minified names of this package that the first commit's lowered code calls, joined to the real API.

/** androidx.compose.ui.input.key.KeyInputModifierKt (c = onKeyEvent) */
object a {
    @JvmStatic fun c(modifier: androidx.compose.ui.Modifier, onKeyEvent: Function1<Any?, Any?>): androidx.compose.ui.Modifier =
        modifier.onKeyEvent { onKeyEvent.invoke(it) as Boolean }
}
