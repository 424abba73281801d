/*
 * A second-order recursive high-pass filter. calculateCoefficients derives five coefficients
 * normalized by a0 from the sample rate, the cutoff frequency and Q. process runs one sample at a
 * time through them and scales each output by the gain in decibels. The last two inputs and the
 * last two unscaled outputs persist between calls, so samples must arrive in order on one stream.
 * clone rebuilds the same settings with an empty history.
 */
package com.zennera.precisevolume.util.equalization.filters;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HighPassFilter extends IIRFilter {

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

    public HighPassFilter(double sampleRate, double frequency, double Q, double gain) {
        super(sampleRate, frequency, Q, gain, FilterType.HIGH_PASS, FilterChannel.ALL, java.util.UUID.randomUUID().toString());
        // The coefficient fields start at 0, so without this call every processed sample would
        // come out as 0.
        calculateCoefficients();
    }

    // Default-argument constructor: bit 3 of the mask makes gain default to 0
    public HighPassFilter(double sampleRate, double frequency, double Q, double gain, int defaultsMask, DefaultConstructorMarker marker) {
        this(sampleRate, frequency, Q, (defaultsMask & 8) != 0 ? 0.0d : gain);
    }

    @Override
    public void calculateCoefficients() {
        // For example, fs 48000, f 1000 and Q 0.707 give omega 0.1309, alpha 0.0923, b0 0.9116, b1
        // -1.8231, a1 -1.8153 and a2 0.8310.
        double _omega = (getFrequency() * 6.283185307179586d) / getSampleRate();
        double _sin = Math.sin(_omega);
        double _cos = Math.cos(_omega);
        double _alpha = _sin / (2 * getQFactor());
        double _a0 = _alpha + 1.0d;
        // b0 and b2 are both this value and b1 is twice its negative, so b0 + b1 + b2 = 0 and a
        // constant input settles to 0.
        double _val = (((1.0d + _cos) / 2) / _a0);
        setB0(_val);
        setB1((-(1.0d + _cos)) / _a0);
        setB2(_val);
        setA1(((-2.0d) * _cos) / _a0);
        setA2((1.0d - _alpha) / _a0);
    }

    @Override
    public IIRFilter clone() {
        // The copy starts with zeroed sample history; the parameters, channel and uuid carry over.
        return IIRFilter.Companion.create(getSampleRate(), getFrequency(), getQFactor(), getGain(), FilterType.HIGH_PASS, getChannel(), getUuid());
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
        double _result = (((((getB0() * input) + (getB1() * this.x1)) + (getB2() * this.x2)) - (getA1() * this.y1)) - (getA2() * this.y2));

        // Converts the gain in decibels to a linear factor on every call: 6 dB gives about 1.995,
        // 0 dB gives 1 and -6 dB gives about 0.501.
        double _gainFactor =  Math.pow(10.0d, getGain() / 20.0d);

        // Apply Gain to the output only; the filter state keeps the unscaled value
        double _output = _result * _gainFactor;

        this.x2 = this.x1;
        this.x1 = input;

        this.y2 = this.y1;
        // Storing the scaled output here would feed the gain back through a1 and a2, which would
        // change the shape of the response rather than only its level.
        this.y1 = _result;

        return _output;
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
