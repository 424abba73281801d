package unnamed

/** The slider position, 0..[increments], of the volume curve's amplitude [volume]. */
fun convertToIncrements(increments: Int, volume: Float): Int = VolumeConversions.volumeToSteps(increments, volume)
