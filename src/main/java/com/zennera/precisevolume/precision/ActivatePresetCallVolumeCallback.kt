/*
 * When invoked, reads the shared call-volume holder at that moment, not at construction, and sends
 * it to the voice-call stream. A null value throws.
 */
package com.zennera.precisevolume.precision

import android.media.AudioManager
import kotlin.jvm.internal.Ref

internal class ActivatePresetCallVolumeCallback(
    private val controller: VolumePrecisionManager,
    private val callVolumeTemp: Ref.ObjectRef<Int>
) : Function0<Any?> {
    private val stream = AudioManager.STREAM_VOICE_CALL
    override fun invoke() {
        controller.setAPIVolumeUsingLargeInt(stream, callVolumeTemp.element!!, false)
    }
}
