package unnamed

object BandLevelDefaults {
    /** The ten graphic EQ bands, all at 0. */
    fun defaultBandLevels(): Map<Int, Short> = (0..9).associateWith { 0.toShort() }
}
