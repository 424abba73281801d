package androidx.compose.ui.input.nestedscroll

// R8-minified names of this package that the first commit's lowered code calls, joined to the real API.

/** NestedScrollModifierKt (a = nestedScroll) */
object b {
    @JvmStatic fun a(modifier: androidx.compose.ui.Modifier, connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher?): androidx.compose.ui.Modifier =
        modifier.nestedScroll(connection, dispatcher)
}
