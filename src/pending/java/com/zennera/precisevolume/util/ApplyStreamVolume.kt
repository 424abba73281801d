/*
 * On an IO coroutine, gets a precise volume for the stream from the previous API volume and sets
 * the stream to it.
 */
package com.zennera.precisevolume.util

import com.zennera.precisevolume.data.injection.SharedFunctionality
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch

fun applyStreamVolume(sharedFunctionality: SharedFunctionality, stream: Int, previousAPIVolume: Ref.IntRef) = CoroutineScope(IO).launch {
    // The Ref is read when the coroutine runs, so changes the caller makes before then are seen.
    val preciseNewVolume =
        sharedFunctionality.volumeController.getPreciseVolume(stream, previousAPIVolume.element)
    sharedFunctionality.volumeController.setStreamVolume(
        stream,
        preciseNewVolume,
        false
    )
}
