package unnamed

object VolumeCurve {
    /**
     * Exponent per step of the volume power curve 10^((limit - steps) * exponent): the dB change
     * of one step on a scale of [reference] steps, spread over [limit] steps and divided by
     * [divisor] (20 for amplitude). -0.6 dB at 100 steps gives -0.03, a 60 dB range.
     */
    fun exponent(limit: Int, reference: Int, divisor: Float, dbPerStep: Float): Double =
        dbPerStep.toDouble() * reference / divisor / limit
}
