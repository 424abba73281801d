/*
 * A second-order shelving filter whose coefficients, normalized by a0, come from the gain, corner
 * frequency, Q and sample rate. High frequencies are scaled by the gain, and frequencies near 0
 * pass through at unit level. process applies the coefficients one sample at a time and keeps the
 * last two inputs and outputs, so calls must follow sample order. clone rebuilds the same settings
 * with an empty history.
 */
package com.zennera.precisevolume.util.equalization.filters;

public final class HighShelfFilter extends IIRFilter {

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

    public HighShelfFilter(double sampleRate, double frequency, double Q, double gain) {
        super(sampleRate, frequency, Q, gain, FilterType.HIGH_SHELF, FilterChannel.ALL, java.util.UUID.randomUUID().toString());
        // The coefficient fields start at 0, so without this call every processed sample would
        // come out as 0.
        calculateCoefficients();
    }

    @Override
    public void calculateCoefficients() {
        // _a is 10^(gain/40), the square root of the linear gain; 6 dB gives about 1.4125 and 0 dB
        // gives exactly 1.
        double _a = Math.sqrt(Math.pow(10.0d, getGain() / 20.0d));
        double _omega = (getFrequency() * 6.283185307179586d) / getSampleRate();
        double _sin = Math.sin(_omega);
        double _cos = Math.cos(_omega);
        double _beta = Math.sqrt(_a) / getQFactor();
        // The b coefficients sum to 4·_a²·(1-cos) and the a coefficients to 4·_a·(1-cos), which
        // gives unit gain at 0 Hz. At half the sample rate they give _a², so 6 dB lifts the top by
        // about 1.995 times.
        double _b0 = _a * ((_a + 1.0d) + ((_a - 1.0d) * _cos) + (_beta * _sin));
        double _b1 = (-2.0d) * _a * ((_a - 1.0d) + ((_a + 1.0d) * _cos));
        double _b2 = _a * ((_a + 1.0d) + ((_a - 1.0d) * _cos) - (_beta * _sin));
        // At gain 0, _a is 1 and each b term equals its matching a term, so process returns its
        // input unchanged when it starts from an empty history.
        double _a0 = ((_a + 1.0d) - ((_a - 1.0d) * _cos)) + (_beta * _sin);
        double _a1 = 2.0d * ((_a - 1.0d) - ((_a + 1.0d) * _cos));
        double _a2 = ((_a + 1.0d) - ((_a - 1.0d) * _cos)) - (_beta * _sin);

        setB0(_b0 / _a0);
        setB1(_b1 / _a0);
        setB2(_b2 / _a0);
        setA1(_a1 / _a0);
        setA2(_a2 / _a0);
    }

    @Override
    public IIRFilter clone() {
        // The copy starts with zeroed sample history; the parameters, channel and uuid carry over.
        return IIRFilter.Companion.create(getSampleRate(), getFrequency(), getQFactor(), getGain(), FilterType.HIGH_SHELF, getChannel(), getUuid());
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
