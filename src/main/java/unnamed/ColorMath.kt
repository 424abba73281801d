package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.ColorUtils

// Colour helpers of the volume dialogs, worked in HSL; each keeps the colour's alpha.

private fun Color.toHsl(): FloatArray = FloatArray(3).also { ColorUtils.colorToHSL(toArgb(), it) }

private fun FloatArray.toColor(alpha: Float) = Color(ColorUtils.HSLToColor(this)).copy(alpha = alpha)

/** The colour with its HSL saturation set to [saturation] (0..1). */
fun withSaturation(saturation: Float, color: Color): Color =
    color.toHsl().also { it[1] = saturation.coerceIn(0f, 1f) }.toColor(color.alpha)

/** The colour with its lightness lowered by the fraction [amount]. */
fun darken(amount: Float, color: Color): Color =
    color.toHsl().also { it[2] = (it[2] * (1f - amount)).coerceIn(0f, 1f) }.toColor(color.alpha)

/** The colour with its lightness raised toward white by the fraction [amount]. */
fun lighten(amount: Float, color: Color): Color =
    color.toHsl().also { it[2] = (it[2] + (1f - it[2]) * amount).coerceIn(0f, 1f) }.toColor(color.alpha)

/** The colour with its lightness multiplied by [factor]. */
fun scaleBrightness(factor: Float, color: Color): Color =
    color.toHsl().also { it[2] = (it[2] * factor).coerceIn(0f, 1f) }.toColor(color.alpha)

/** The colour moved toward mid grey by the fraction [amount]. */
fun softenColor(color: Color, amount: Float): Color = lerp(color, Color.Gray.copy(alpha = color.alpha), amount)
