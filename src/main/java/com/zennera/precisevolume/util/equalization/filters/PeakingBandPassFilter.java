/*
 * A second-order peaking filter that reports the PEAK type. It boosts or cuts a band around the
 * center frequency by the gain in decibels, and its width is set by Q. calculateCoefficients
 * divides every coefficient by 1 + alpha/A. process filters one sample at a time using the last
 * two inputs and outputs, so calls must follow sample order. clone rebuilds the same settings with
 * an empty history.
 */
package com.zennera.precisevolume.util.equalization.filters;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PeakingBandPassFilter extends IIRFilter {

    private double a0;
    private double a1_internal;

    private double a2_internal;

    private double b0_internal;

    private double b1_internal;

    private double b2_internal;

    private double x1;

    private double x2;

    private double y1;

    private double y2;

    public PeakingBandPassFilter(double sampleRate, double frequency, double Q, double gain) {
        super(sampleRate, frequency, Q, gain, FilterType.PEAK, FilterChannel.ALL, java.util.UUID.randomUUID().toString());
        // The coefficient fields start at 0, so without this call every processed sample would
        // come out as 0.
        calculateCoefficients();
    }

    // Default-argument constructor: bit 3 of the mask makes gain default to 0
    public PeakingBandPassFilter(double sampleRate, double frequency, double Q, double gain, int defaultsMask, DefaultConstructorMarker marker) {
        this(sampleRate, frequency, Q, (defaultsMask & 8) != 0 ? 0.0d : gain);
    }

    @Override
    public void calculateCoefficients() {
        double _omega = (getFrequency() * 6.283185307179586d) / getSampleRate();
        double _sin = Math.sin(_omega);
        double _cos = Math.cos(_omega);
        double _alpha = _sin / (getQFactor() * 2);
        // _A is 10^(gain/40), and the response at the center frequency is _A², the full linear
        // gain; 12 dB gives _A about 1.995 and a center gain of about 3.98.
        double _A = Math.pow(10.0d, getGain() / 40.0d);
        double _alphaOverA = _alpha / _A;
        double _a0Denom = 1.0d + _alphaOverA;
        // For example, fs 48000, f 1000, Q 1 and a gain of 12 dB give b0 1.0944, b1 and a1
        // -1.9201, b2 0.8422 and a2 0.9367.
        double _b0 = (1.0d + (_alpha * _A)) / _a0Denom;
        double _b1 = ((-2.0d) * _cos) / _a0Denom;
        double _b2 = (1.0d - (_alpha * _A)) / _a0Denom;
        // b1 and a1 are always equal. The alpha terms cancel in the sums, so 0 Hz and half the
        // sample rate both keep unit gain, and at gain 0 every b equals its matching a, so the
        // filter passes its input unchanged.
        double _a1 = ((-2.0d) * _cos) / _a0Denom;
        double _a2 = (1.0d - _alphaOverA) / _a0Denom;
        setB0(_b0);
        setB1(_b1);
        setB2(_b2);
        setA1(_a1);
        setA2(_a2);
    }

    @Override
    public IIRFilter clone() {
        // The copy starts with zeroed sample history; the parameters, channel and uuid carry over.
        return IIRFilter.Companion.create(getSampleRate(), getFrequency(), getQFactor(), getGain(), FilterType.PEAK, getChannel(), getUuid());
    }

    @Override
    public double getA1() {
        return this.a1_internal;
    }

    @Override
    public double getA2() {
        return this.a2_internal;
    }

    @Override
    public double getB0() {
        return this.b0_internal;
    }

    @Override
    public double getB1() {
        return this.b1_internal;
    }

    @Override
    public double getB2() {
        return this.b2_internal;
    }

    @Override
    public double process(double input) {
        // The output uses the history from before this call; x2 must take x1 before x1 is
        // overwritten, and y2 must take y1 before y1 is overwritten.
        double _result = (((((getB0() * input) + (getB1() * this.x1)) + (getB2() * this.x2)) - (getA1() * this.y1)) - (getA2() * this.y2));
        this.x2 = this.x1;
        this.x1 = input;
        this.y2 = this.y1;
        this.y1 = _result;
        return _result;
    }

    @Override
    public void setA1(double value) {
        this.a1_internal = value;
    }

    @Override
    public void setA2(double value) {
        this.a2_internal = value;
    }

    @Override
    public void setB0(double value) {
        this.b0_internal = value;
    }

    @Override
    public void setB1(double value) {
        this.b1_internal = value;
    }

    @Override
    public void setB2(double value) {
        this.b2_internal = value;
    }
}
