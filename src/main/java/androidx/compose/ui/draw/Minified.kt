@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)
package androidx.compose.ui.draw

// R8-minified names of this package that the first commit's lowered code calls, joined to the real API.

/** androidx.compose.ui.draw.ClipKt (b = clip) + AlphaKt (a = alpha) [merged] */
object b {
    /** shadow-s4CzXII$default (mask 28: clip and both colours defaulted) */
    @JvmStatic fun i(modifier: androidx.compose.ui.Modifier, elevation: Float, shape: androidx.compose.ui.graphics.Shape, default: Int): androidx.compose.ui.Modifier {
        require(default == 28) { "shadow mask $default not joined" }
        return modifier.shadow(androidx.compose.ui.unit.Dp(elevation), shape)
    }
    @JvmStatic fun b(modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape) = modifier.clip(shape)
    @JvmStatic fun a(modifier: androidx.compose.ui.Modifier, alpha: Float) = modifier.alpha(alpha)
}
