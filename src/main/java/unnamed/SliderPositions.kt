package unnamed

/** The Tasker slider's position (steps of the volume ceiling) for a volume on the power curve. */
object SliderPositions {
    /** The inverse of the slider's curve (10 to the power of the steps below the ceiling times its exponent). */
    fun positionFromLog(volumeCeiling: Int, volume: Float): Float = VolumeConversions.volumeToSteps(volumeCeiling, volume).toFloat()
}
