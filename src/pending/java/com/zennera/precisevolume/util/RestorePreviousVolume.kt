/*
 * Converts the starting volume held in the IntRef into an API volume for the given stream via
 * resolveVolume, then applies it to that stream with the flag false.
 */
package com.zennera.precisevolume.util

import com.zennera.precisevolume.data.injection.SharedFunctionality
import kotlin.jvm.internal.Ref

fun restorePreviousVolume(
    sharedFunctionality: SharedFunctionality,
    tempVolumeStream: Int,
    startingVolumeRef: Ref.IntRef,
) {

    val convertedAPIVolume = sharedFunctionality.volumeManager.resolveVolume(
        tempVolumeStream,
        startingVolumeRef.element
    )

    sharedFunctionality.volumeManager.applyVolume(
        tempVolumeStream,
        convertedAPIVolume,
        false,
    )
}
