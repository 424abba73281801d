package com.zennera.precisevolume.precision

import com.zennera.precisevolume.util.equalization.filters.FilterChannel
import com.zennera.precisevolume.util.equalization.filters.IIRFilter
import kotlin.math.ln
import unnamed.AutoEqLine

/** The 31 third-octave centres, 20 Hz to 20 kHz: one per band of the DynamicsProcessing pre-EQ. */
val preEqFrequencies = floatArrayOf(
    20f, 25f, 31.5f, 40f, 50f, 63f, 80f, 100f, 125f, 160f, 200f, 250f, 315f, 400f, 500f, 630f,
    800f, 1000f, 1250f, 1600f, 2000f, 2500f, 3150f, 4000f, 5000f, 6300f, 8000f, 10000f, 12500f, 16000f, 20000f,
)

/**
 * The pre-EQ gains in dB at preEqFrequencies for one channel (0 left, 1 right): the AutoEq curve,
 * read between its points on a log-frequency scale and held flat past its ends, plus the response
 * of every parametric filter meant for that channel.
 */
fun preEqGains(autoEqLines: List<AutoEqLine>, filters: List<IIRFilter>, channel: Int): FloatArray {
    val points = autoEqLines.sortedBy { it.frequency }
    return FloatArray(preEqFrequencies.size) { band ->
        val frequency = preEqFrequencies[band]
        var gain = if (points.isEmpty()) 0f else autoEqGainAt(points, frequency)
        for (filter in filters) {
            if (filter.channel == FilterChannel.ALL || filter.channel.ordinal == channel + 1) {
                gain += filter.getFrequencyResponseDb(frequency.toDouble()).toFloat()
            }
        }
        gain
    }
}

private fun autoEqGainAt(points: List<AutoEqLine>, frequency: Float): Float {
    if (frequency <= points.first().frequency) return points.first().gain
    if (frequency >= points.last().frequency) return points.last().gain
    val upper = points.indexOfFirst { it.frequency >= frequency }
    val low = points[upper - 1]
    val high = points[upper]
    val position = (ln(frequency / low.frequency) / ln(high.frequency / low.frequency))
    return low.gain + (high.gain - low.gain) * position
}
