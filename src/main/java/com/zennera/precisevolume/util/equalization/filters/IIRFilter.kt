/*
 * Base for biquad IIR filters: each subclass fills the five coefficients in calculateCoefficients
 * and uses them in process, while this class evaluates the same coefficients to get the magnitude
 * response. Frequency, gain and Q are Compose snapshot state, and each of their setters recomputes
 * the coefficients at once. Setting type or sampleRate recomputes nothing. The companion create
 * picks the concrete subclass from a FilterType and then assigns the channel and uuid to it.
 */
package com.zennera.precisevolume.util.equalization.filters

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.util.UUID
import kotlin.math.cos
import kotlin.math.log10
import kotlin.math.sin
import kotlin.math.sqrt

abstract class IIRFilter(
        sampleRate: Double,
        frequency: Double,
        qFactor: Double,
        gain: Double,
        type: FilterType,
        channel: FilterChannel = FilterChannel.ALL,
        uuid: String = UUID.randomUUID().toString(),
) {
    var sampleRate = sampleRate
    var channel = channel
    var uuid = uuid

    /**
     * Compose state backing, so UI that reads frequency recomposes when it changes; gain, Q and
     * type follow the same pattern.
     */
    private var _frequency by mutableStateOf(frequency)
    var frequency: Double
        get() = _frequency
        set(value) {
            _frequency = value
            calculateCoefficients()
        }

    private var _gain by mutableStateOf(gain)
    var gain: Double
        get() = _gain
        set(value) {
            _gain = value
            calculateCoefficients()
        }

    private var _qFactor by mutableStateOf(qFactor)
    var qFactor: Double
        get() = _qFactor
        set(value) {
            _qFactor = value
            calculateCoefficients()
        }

    /**
     * Setting type only stores the value: it recomputes nothing and does not change the object's
     * runtime class, which only create chooses from a type.
     */
    private var _type by mutableStateOf(type)
    var type: FilterType
        get() = _type
        set(value) {
            _type = value
        }

    /**
     * Normalised coefficients with a0 taken as 1, matching the denominator 1 + a1 z^-1 + a2 z^-2
     * used below.
     */
    abstract var b0: Double
    abstract var b1: Double
    abstract var b2: Double
    abstract var a1: Double
    abstract var a2: Double

    abstract fun calculateCoefficients()
    abstract fun process(input: Double): Double
    abstract fun clone(): IIRFilter

    // Magnitude of the biquad transfer function at the given frequency, in dB
    fun getFrequencyResponseDb(frequencyHz: Double): Double {
        // The negative sign flips the imaginary parts of both numerator and denominator, giving
        // the conjugate of H; its magnitude, the only thing returned, is the same.
        val omega = -2.0 * Math.PI * frequencyHz / sampleRate
        val cosW = cos(omega)
        val sinW = sin(omega)
        // Double-angle identities give cos 2ω and sin 2ω without further trig calls.
        val cos2W = cosW * cosW - sinW * sinW
        val sin2W = 2.0 * sinW * cosW

        val numReal = b0 + b1 * cosW + b2 * cos2W
        val numImag = -b1 * sinW - b2 * sin2W
        val denReal = 1.0 + a1 * cosW + a2 * cos2W
        val denImag = -a1 * sinW - a2 * sin2W

        val denMagSq = denReal * denReal + denImag * denImag
        // Complex division: multiply by the denominator's conjugate and divide by its squared
        // magnitude.
        val hReal = (numReal * denReal + numImag * denImag) / denMagSq
        val hImag = (numImag * denReal - numReal * denImag) / denMagSq

        val magnitude = sqrt(hReal * hReal + hImag * hImag)
        // The clamp keeps log10 away from zero, so the result never drops below 20*log10(1e-10) =
        // -200 dB; a magnitude of 2 gives about 6.02 dB.
        return 20.0 * log10(if (magnitude < 1e-10) 1e-10 else magnitude)
    }

    fun updateFilter(frequency: Double, qFactor: Double, gain: Double, newType: FilterType) {
        this.frequency = frequency
        this.qFactor = qFactor
        this.gain = gain
        this.type = newType
        // The frequency, qFactor and gain setters each already recalculate, so this final call
        // mainly covers the type change, whose setter does not.
        calculateCoefficients()
    }

    companion object {
        fun create(
                sampleRate: Double,
                frequency: Double,
                qFactor: Double,
                gain: Double,
                type: FilterType,
                channel: FilterChannel = FilterChannel.ALL,
                newUUID: String = UUID.randomUUID().toString(),
        ): IIRFilter {
            // No else branch, so this must cover every FilterType value.
            return when (type) {
                FilterType.LOW_PASS ->
                        LowPassFilter(sampleRate, frequency, qFactor, gain).also {
                            it.uuid = newUUID
                            it.channel = channel
                        }
                FilterType.HIGH_PASS ->
                        HighPassFilter(sampleRate, frequency, qFactor, gain).also {
                            it.uuid = newUUID
                            it.channel = channel
                        }
                FilterType.PEAK ->
                        PeakingBandPassFilter(sampleRate, frequency, qFactor, gain).also {
                            it.uuid = newUUID
                            it.channel = channel
                        }
                FilterType.BAND_PASS ->
                        BandPassFilter(sampleRate, frequency, qFactor, gain).also {
                            it.uuid = newUUID
                            it.channel = channel
                        }
                FilterType.LOW_SHELF ->
                        LowShelfFilter(sampleRate, frequency, qFactor, gain).also {
                            it.uuid = newUUID
                            it.channel = channel
                        }
                FilterType.HIGH_SHELF ->
                        HighShelfFilter(sampleRate, frequency, qFactor, gain).also {
                            it.uuid = newUUID
                            it.channel = channel
                        }
            }
        }
    }
}
