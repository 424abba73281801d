/*
 * When invoked, reads the shared notification-volume holder at that moment and sends it to the
 * notification stream through setAPIVolumeUsingLargeInt. A null value throws.
 */
package com.zennera.precisevolume.precision

import android.media.AudioManager
import kotlin.jvm.internal.Ref

internal class ActivatePresetNotificationVolumeCallback(
    private val controller: VolumePrecisionManager,
    private val notificationVolumeTemp: Ref.ObjectRef<Int>
) : Function0<Any?> {
    private val stream = AudioManager.STREAM_NOTIFICATION
    override fun invoke() {
        controller.setAPIVolumeUsingLargeInt(stream, notificationVolumeTemp.element!!, false)
    }
}
