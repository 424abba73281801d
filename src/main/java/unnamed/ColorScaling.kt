package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.ColorUtils

// Colour adjustments in HSL, as the settings switch and the notifications tint their colours.

private fun scaledHsl(color: Color, index: Int, factor: Float): Color {
    val hsl = FloatArray(3)
    ColorUtils.colorToHSL(color.toArgb(), hsl)
    hsl[index] = (hsl[index] * factor).coerceIn(0f, 1f)
    return Color(ColorUtils.HSLToColor(hsl)).copy(alpha = color.alpha)
}

/** The colour with its HSL lightness scaled by factor. */
fun scaleLightness(factor: Float, color: Color): Color = scaledHsl(color, 2, factor)

/** The colour with its HSL saturation scaled by factor. */
fun scaleSaturation(factor: Float, color: Color): Color = scaledHsl(color, 1, factor)

fun adjustBrightness(color: Color, factor: Float): Color = scaleLightness(factor, color)

fun invertColor(color: Color): Color = Color(1f - color.red, 1f - color.green, 1f - color.blue, color.alpha)
