package unnamed

import android.media.AudioManager
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import com.zennera.precisevolume.precision.VolumePrecisionManager
import kotlin.math.log10
import kotlin.math.pow
import kotlin.math.roundToInt

/** Volume steps, stream indexes and the amplitudes of the volume power curve. */
object VolumeConversions {
    private fun exponent(limit: Int) = VolumeCurve.exponent(limit, 100, 20.0f, -0.6f)

    /** The curve's amplitude at [steps] of [limit]: 0 at 0 steps, 1 at the limit. */
    fun stepsToVolume(steps: Int, limit: Int): Float = when {
        steps <= 0 -> 0f
        steps >= limit -> 1f
        else -> 10.0.pow((limit - steps) * exponent(limit)).toFloat()
    }

    /** The step whose amplitude is [volume]; the inverse of [stepsToVolume]. */
    fun volumeToSteps(limit: Int, volume: Float): Int = when {
        volume <= 0f -> 0
        volume >= 1f -> limit
        else -> (limit - log10(volume.toDouble()) / exponent(limit)).roundToInt().coerceIn(0, limit)
    }

    fun volumeValueOf(steps: Int): Float = stepsToVolume(steps, VolumeSteps.maxLargeIntVolume())

    /** A stream index as steps of the ceiling, truncated. */
    fun streamVolumeToSteps(audioManager: AudioManager, streamType: Int, streamVolume: Int): Int =
        (streamVolume.toFloat() / audioManager.getStreamMaxVolume(streamType) * VolumeSteps.maxLargeIntVolume()).toInt()

    /** Whether the volume runs through DynamicsProcessing: its profile type, or the equalizer on. */
    fun isCustomProfile(settings: EqualizerSystemSettings?): Boolean =
        VolumePrecisionManager.activeProfile.value?.modeUUID == ProfileDefaults.DYNAMICS_PROCESSING ||
            settings?.equalizerEnabledState?.value == true

    /** The stream index of slider position [value] of [increments], rounded half up. */
    fun sliderValueToStreamVolume(value: Int, streamMax: Int, increments: Int): Int =
        (value.toFloat() / increments * streamMax + 0.5f).toInt().coerceIn(0, streamMax)

    /** The stream index the engine sets for [steps] of the ceiling. */
    fun streamVolumeFor(audioManager: AudioManager, streamType: Int, steps: Int): Int {
        val index = (steps.toDouble() / VolumeSteps.maxLargeIntVolume() * audioManager.getStreamMaxVolume(streamType)).toInt()
        return if (index == 0 && steps != 0) 1 else index
    }

    /** The curve's amplitude at slider position [value] of [increments]. */
    fun coerceVolume(value: Float, increments: Int): Float = stepsToVolume(value.roundToInt(), increments)

    /** [streamVolume] kept within the stream's range. */
    fun resolveStreamVolume(audioManager: AudioManager, streamType: Int, streamVolume: Int): Int =
        streamVolume.coerceIn(0, audioManager.getStreamMaxVolume(streamType))

    /** The amplitude the engine keeps for stream index [streamVolume]. */
    fun toVolumePosition(streamVolume: Int, streamType: Int, audioManager: AudioManager): Float =
        volumeValueOf(streamVolumeToSteps(audioManager, streamType, streamVolume))
}
