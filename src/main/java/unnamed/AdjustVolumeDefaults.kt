package unnamed

import com.zennera.precisevolume.precision.VolumeDirection
import com.zennera.precisevolume.precision.VolumePrecisionManager

/**
 * adjustVolume in its defaults form (`adjustVolume$default`): the mask 2 leaves the stream at its
 * default, the media stream.
 */
fun VolumePrecisionManager.Companion.adjustVolume(
    manager: VolumePrecisionManager,
    direction: VolumeDirection,
    fromApp: Boolean,
    fromMainScreen: Boolean,
    @Suppress("UNUSED_PARAMETER") defaults: Int
) = manager.adjustVolume(direction, fromApp = fromApp, fromMainScreen = fromMainScreen)
