package com.zennera.precisevolume.precision

import com.zennera.precisevolume.PreciseVolumeApplication
import unnamed.AppContextHolder
import unnamed.ZeroArgFunction

/**
 * Runs the function synchronously on the caller's thread, after a delayed reload is scheduled.
 */
internal fun launchThread(newFunction: ZeroArgFunction) {
    AppContextHolder.getApplication()
    PreciseVolumeApplication.scheduleDelayedReload()
    newFunction.invoke()
}
