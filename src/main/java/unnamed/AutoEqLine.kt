package unnamed

/** One filter of an AutoEq profile: a centre frequency in Hz and its gain in dB. */
data class AutoEqLine(val frequency: Float, val gain: Float)
