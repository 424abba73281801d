/*
 * When invoked, sends the shared ringer-volume holder's current value to the ring stream. Unlike
 * its sibling callbacks, a null value becomes 0 instead of throwing.
 */
package com.zennera.precisevolume.precision

import android.media.AudioManager
import kotlin.jvm.internal.Ref

internal class ActivatePresetRingerVolumeCallback(
    private val controller: VolumePrecisionManager,
    private val ringerVolumeTemp: Ref.ObjectRef<Int>
) : Function0<Any?> {
    private val stream = AudioManager.STREAM_RING
    override fun invoke() {
        controller.setAPIVolumeUsingLargeInt(stream, ringerVolumeTemp.element ?: 0, false)
    }
}
