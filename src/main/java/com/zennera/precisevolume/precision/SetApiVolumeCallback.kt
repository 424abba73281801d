/*
 * When invoked, sets the stream to the stored volume in plain AudioManager units, with flags 0 so
 * no volume UI is requested.
 */
package com.zennera.precisevolume.precision


internal class SetApiVolumeCallback(
    private val controller: VolumePrecisionManager,
    private val stream: Int,
    private val newVolume: Int
) : Function0<Any?> {
    override fun invoke() {
        controller.audioManager.setStreamVolume(stream, newVolume, 0)
    }
}
