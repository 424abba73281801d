package unnamed

object VolumeConstants {
    /** The media stream's index count, which each run of steps between two indexes spans. */
    val stepScale: Int get() = StreamVolumeLimits.maxMusicVolume
}
