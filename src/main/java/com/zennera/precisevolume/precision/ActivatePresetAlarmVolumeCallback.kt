/*
 * When invoked, sends the alarm volume fixed at construction to the alarm stream through
 * setAPIVolumeUsingLargeInt, passing false.
 */
package com.zennera.precisevolume.precision

import android.media.AudioManager

internal class ActivatePresetAlarmVolumeCallback(
    private val controller: VolumePrecisionManager,
    private val alarmVolumeTemp: Int
) : Function0<Any?> {
    private val stream = AudioManager.STREAM_ALARM
    override fun invoke() {
        controller.setAPIVolumeUsingLargeInt(stream, alarmVolumeTemp, false)
    }
}
