/*
 * Builds each biquad type with IIRFilter.create at 48 kHz and checks its magnitude response in
 * decibels at chosen frequencies. It also checks that a low pass settles on a constant input, that
 * updateFilter retunes a filter in place, and that clone keeps the type, channel and uuid.
 */
package com.zennera.precisevolume.util.equalization.filters

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The response curve of the parametric equalizer rests on these biquads. */
class IIRFilterTest {
    /**
     * 48 kHz puts Nyquist at 24 kHz, above every frequency probed below.
     */
    private val rate = 48000.0

    @Test
    fun peakBoostsItsCentreByItsGainAndLeavesFarBandsAlone() {
        val peak = IIRFilter.create(rate, 1000.0, 1.0, 6.0, FilterType.PEAK, FilterChannel.LEFT, "u1")
        assertEquals(FilterType.PEAK, peak.type)
        assertEquals(FilterChannel.LEFT, peak.channel)
        assertEquals("u1", peak.uuid)
        // At its centre a peak gives its full 6 dB boost; 20 Hz is about 5.6 octaves below, where
        // the boost has fallen to nearly nothing.
        assertEquals(6.0, peak.getFrequencyResponseDb(1000.0), 0.01)
        assertEquals(0.0, peak.getFrequencyResponseDb(20.0), 0.1)
    }

    @Test
    fun lowPassIsFlatBelowAndFallsAboveItsCutoff() {
        val lowPass = IIRFilter.create(rate, 1000.0, 0.7071, 0.0, FilterType.LOW_PASS)
        assertEquals(FilterType.LOW_PASS, lowPass.type)
        assertEquals(0.0, lowPass.getFrequencyResponseDb(10.0), 0.01)
        // Q 0.7071 is about 1/√2, so the cutoff sits at 20·log10(1/√2) ≈ -3.01 dB. At 10 kHz, a
        // decade up, a second-order slope of about 40 dB per decade lands well under -35.
        assertEquals(-3.01, lowPass.getFrequencyResponseDb(1000.0), 0.05)
        assertTrue(lowPass.getFrequencyResponseDb(10000.0) < -35.0)
        var out = 0.0
        // process keeps its state between calls, so 2000 samples of a constant 1.0 let the output
        // settle at the DC gain of 1.
        repeat(2000) { out = lowPass.process(1.0) }
        assertEquals(1.0, out, 1e-6)
    }

    @Test
    fun highPassMirrorsTheLowPass() {
        val highPass = IIRFilter.create(rate, 1000.0, 0.7071, 0.0, FilterType.HIGH_PASS)
        assertEquals(-3.01, highPass.getFrequencyResponseDb(1000.0), 0.05)
        assertTrue(highPass.getFrequencyResponseDb(100.0) < -35.0)
    }

    @Test
    fun shelvesLiftOnlyTheirSide() {
        val low = IIRFilter.create(rate, 200.0, 0.7071, 9.0, FilterType.LOW_SHELF)
        val high = IIRFilter.create(rate, 5000.0, 0.7071, -9.0, FilterType.HIGH_SHELF)
        assertEquals(9.0, low.getFrequencyResponseDb(10.0), 0.1)
        assertEquals(0.0, low.getFrequencyResponseDb(15000.0), 0.1)
        assertEquals(-9.0, high.getFrequencyResponseDb(20000.0), 0.3)
        assertEquals(0.0, high.getFrequencyResponseDb(50.0), 0.1)
    }

    @Test
    fun bandPassHasAFloorAtDcAndFollowsUpdates() {
        val bandPass = IIRFilter.create(rate, 1000.0, 2.0, 0.0, FilterType.BAND_PASS)
        // A band pass has zero gain at DC, whose logarithm would be negative infinity; the
        // expected result is exactly -200.
        assertEquals(-200.0, bandPass.getFrequencyResponseDb(0.0), 1e-9)
        assertEquals(0.0, bandPass.getFrequencyResponseDb(1000.0), 0.01)
        bandPass.updateFilter(4000.0, 2.0, 0.0, FilterType.BAND_PASS)
        assertEquals(0.0, bandPass.getFrequencyResponseDb(4000.0), 0.01)
        // After retuning to 4 kHz, 1 kHz lies two octaves below the new centre, and with Q 2 that
        // is more than 10 dB down.
        assertTrue(bandPass.getFrequencyResponseDb(1000.0) < -10.0)
    }

    @Test
    fun aCloneKeepsItsChannelAndUuid() {
        val types = listOf(FilterType.BAND_PASS, FilterType.LOW_PASS, FilterType.LOW_SHELF, FilterType.PEAK, FilterType.HIGH_PASS, FilterType.HIGH_SHELF)
        val clones = types.map { IIRFilter.create(rate, 1000.0, 1.0, 3.0, it, FilterChannel.RIGHT, "u2").clone() }
        // Enum values print their names, so the expected strings read like "PEAK RIGHT u2".
        assertEquals(types.map { "$it RIGHT u2" }, clones.map { "${it.type} ${it.channel} ${it.uuid}" })
    }
}
