package unnamed

import com.zennera.precisevolume.AccessiblePrecisionService
import com.zennera.precisevolume.precision.PrecisionController
import com.zennera.precisevolume.precision.VolumeDirection

/**
 * Auto-repeat of a held volume key: kind 0 is the first repeat (posted 300 ms after the press),
 * kind 1 each following one (every 20 ms). Each step changes the volume and posts the next, until
 * the key-up clears the main handler.
 */
class DelayedVolumeChange(
    private val kind: Int,
    private val service: AccessiblePrecisionService,
    private val direction: VolumeDirection,
    private val useSupplementalOverlay: Boolean
) : Runnable {
    override fun run() {
        PrecisionController.adjustVolume(
            service.sharedFunctionality.volumePrecisionManager,
            direction,
            useSupplementalOverlay,
            true,
            2
        )
        service.scheduleQuickVolumeChange(direction)
    }
}
