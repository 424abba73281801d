@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)
package androidx.compose.ui

// R8-minified names of this package that the first commit's lowered code calls, joined to the real API.

/** androidx.compose.ui.ComposedModifierKt (c = materializeModifier) */
object b {
    /** composed(modifier, factory), the inspector info left out: the factory a lowered `(Modifier, Composer, Int) -> Modifier` */
    @JvmStatic fun a(modifier: Modifier, factory: Function3<Modifier, androidx.compose.runtime.Composer, Int, Modifier>): Modifier =
        modifier.composed { factory.invoke(this, androidx.compose.runtime.currentComposer, 0) }
}
