/*
 * A one-argument callback for a picked reverb room size. It passes the Int to setReverbRoomSize
 * and then calls saveReverbRoomSize, which takes no argument, always in that order.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import com.zennera.precisevolume.precision.EqualizerSystemSettings

import kotlin.jvm.internal.Lambda

internal class ReverbRoomSizeLambda(
    internal val equalizerSystemSettings: EqualizerSystemSettings
) : Lambda<Unit>(1), Function1<Int, Unit> {

    override fun invoke(roomSize: Int) {
        equalizerSystemSettings.setReverbRoomSize(roomSize)
        equalizerSystemSettings.saveReverbRoomSize()
    }
}
