package unnamed

/** A media stream index paired with its hybrid (accessibility stream) index, -1 for none. */
data class StreamVolumeTarget(val hybridIndex: Int, val legacyIndex: Int)
