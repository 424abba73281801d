/*
 * Schedules a delayed application reload, then runs the callback directly on the calling thread.
 */
package com.zennera.precisevolume.precision

import com.zennera.precisevolume.PreciseVolumeApplication
import unnamed.AppContextHolder

internal fun launchThread(newFunction: Function0<Any?>) {
    AppContextHolder.getApplication()
    PreciseVolumeApplication.scheduleDelayedReload()
    newFunction.invoke()
}
