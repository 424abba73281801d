package unnamed

import android.os.VibrationEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.ColorUtils

// Names the ringer popup (ui/overlays) gives to platform vibration effects and colour mixes.

/** The two taps the vibrate button of the ringer menu plays, 100 ms apart. */
object VibrationEffects {
    fun initialEffect(): VibrationEffect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK)
    fun followUpEffect(): VibrationEffect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK)
}

/** The tap the silent button of the ringer menu plays. */
object HapticEffects {
    fun predefinedEffect(): VibrationEffect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK)
}

/** The colour moved toward white by the fraction [amount]. */
fun tint(amount: Float, color: Color): Color = lerp(color, Color.White.copy(alpha = color.alpha), amount)

/** The colour moved toward black by the fraction [amount]. */
fun shade(amount: Float, color: Color): Color = lerp(color, Color.Black.copy(alpha = color.alpha), amount)

/** The colour moved toward mid grey by the fraction [amount]. */
fun Color.tone(amount: Float): Color = lerp(this, Color.Gray.copy(alpha = alpha), amount)

private fun saturated(color: Color, change: Float): Color {
    val hsl = FloatArray(3).also { ColorUtils.colorToHSL(color.toArgb(), it) }
    hsl[1] = (hsl[1] + change).coerceIn(0f, 1f)
    return Color(ColorUtils.HSLToColor(hsl)).copy(alpha = color.alpha)
}

/** The colour with its saturation lowered by [amount] (0..1). */
fun mute(amount: Float, color: Color): Color = saturated(color, -amount)

/** The colour with its saturation raised by [amount] (0..1). */
fun deepen(amount: Float, color: Color): Color = saturated(color, amount)

/** Writes [value] into the popup's [state]. */
fun <T> updateValue(value: T, state: androidx.compose.runtime.MutableState<T>) {
    state.value = value
}

/** A version number, major.minor. */
class Version(val major: Int, val minor: Int)
