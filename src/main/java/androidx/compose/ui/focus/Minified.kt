@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package androidx.compose.ui.focus

// R8-minified names of this package that the first commit's lowered code calls, joined to the real API.

/** FocusRequester */
typealias d = FocusRequester

/** androidx.compose.ui.focus.FocusRequesterModifierKt (k = focusRequester) */
object a {
    @JvmStatic fun k(modifier: androidx.compose.ui.Modifier, requester: FocusRequester): androidx.compose.ui.Modifier = modifier.focusRequester(requester)
}
