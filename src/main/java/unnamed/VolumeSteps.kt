package unnamed

import com.zennera.precisevolume.data.injection.SharedFunctionality

object VolumeSteps {
    /** The number of volume steps: the volume ceiling. */
    fun maxLargeIntVolume(): Int = SharedFunctionality.volumeCeilingWrapper.value
}
