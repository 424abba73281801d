package unnamed

/** The media stream's maximum index, read when SharedFunctionality starts. */
object StreamVolumeLimits {
    @JvmStatic var maxMusicVolume = 15
}

var maxMusicVolume: Int
    get() = StreamVolumeLimits.maxMusicVolume
    set(value) { StreamVolumeLimits.maxMusicVolume = value }
