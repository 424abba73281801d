@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)
package androidx.compose.ui.graphics

// R8-minified names of this package that the first commit's lowered code calls, joined to the real API.

/** androidx.compose.ui.graphics.ColorKt (c=toArgb, n=Color(Int)/luminance...) */
object b {
    /** luminance() of a raw colour */
    @JvmStatic fun q(color: Long): Float = Color(color.toULong()).luminance()
    /** graphicsLayer(block) */
    @JvmStatic fun n(modifier: androidx.compose.ui.Modifier, block: Any) = modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)
    /** toArgb on the raw packed colour */
    @JvmStatic fun u(color: Long): Int = Color(color.toULong()).toArgb()
    /** Color(argb: Int), raw */
    @JvmStatic fun c(argb: Int): Long = Color(argb).value.toLong()
}

/** The slider border colour the colour picker reads as `Color.h` (R8's name of a Color constant). */
val Color.Companion.h: Color get() = Color.LightGray
