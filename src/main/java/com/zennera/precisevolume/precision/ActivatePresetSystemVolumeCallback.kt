/*
 * When invoked, reads the shared system-volume holder at that moment and sends it to the system
 * stream. A null value throws.
 */
package com.zennera.precisevolume.precision

import android.media.AudioManager
import kotlin.jvm.internal.Ref

internal class ActivatePresetSystemVolumeCallback(
    private val controller: VolumePrecisionManager,
    private val systemVolumeTemp: Ref.ObjectRef<Int>
) : Function0<Any?> {
    private val stream = AudioManager.STREAM_SYSTEM
    override fun invoke() {
        controller.setAPIVolumeUsingLargeInt(stream, systemVolumeTemp.element!!, false)
    }
}
