/*
 * Invoked as a one-argument function whose argument is ignored, it registers the alarm scheduler
 * with the owner and may start a background watcher that releases audio effects if the owner stays
 * inactive. It then registers the owner's audio device callback and, on API 31 and up, an extra
 * device listener. The watcher starts only when the audio session id is non-zero, the session is
 * not expired and the media locker flag is set.
 */
package com.zennera.precisevolume.data.injection

import android.os.Build
import android.os.Handler
import com.zennera.precisevolume.services.kotlin.AudioEffectsManagementService
import kotlinx.coroutines.delay
import unnamed.AlarmPermissionUtils
import unnamed.AlarmScheduler
import unnamed.CoroutineBuilders
import unnamed.CoroutineContextKeys
import unnamed.CoroutineDispatchers
import unnamed.ComponentSupport
import unnamed.ListenerExecutor
import unnamed.SharedFunctionalityListener

class AudioDeviceCallbackRegistrar(
    private val owner: SharedFunctionality,
    private val handler: Handler
) : Function1<Any?, Any?> {
    override fun invoke(param: Any?): Any? {
        AlarmScheduler.register(owner.appContext, owner)
        if (owner.volumePrecisionManager.getAudioSessionId() != 0) {
            if (!owner.volumePrecisionManager.isSessionExpired()) {
                // The outer coroutine only checks the media locker flag, and the inner coroutine
                // holds the long wait, so both run as separate jobs on the app scope.
                CoroutineBuilders.launch(CoroutineDispatchers.appScope, ComponentSupport.newJob().plus(CoroutineContextKeys.background), null) {
                    if (AudioEffectsManagementService.mediaLockerActive) {
                        CoroutineBuilders.launch(CoroutineDispatchers.appScope, ComponentSupport.newJob().plus(CoroutineContextKeys.background), null) {
                            // Waits up to five two-minute intervals before releasing the effects of an inactive owner
                            for (attempt in 1..5) {
                                // Returning here ends only the inner coroutine. The owner is
                                // checked at 0, 2, 4, 6 and 8 minutes, and the final check below
                                // comes at 10 minutes.
                                if (owner.active) return@launch
                                delay(2 * 60000L)
                            }
                            if (!owner.active) {
                                owner.volumePrecisionManager.releaseAllEffects()
                            }
                        }
                    }
                }
            }
        }
        val audioManager = owner.volumePrecisionManager.audioManager
        // The owner's device callbacks are delivered on the given handler's thread.
        audioManager.registerAudioDeviceCallback(owner.audioDeviceCallback, handler)
        // Any exception while adding this extra listener is caught, so the callback registered
        // above stays in place.
        if (Build.VERSION.SDK_INT >= 31) {
            try {
                val audioManager = owner.volumePrecisionManager.audioManager
                val output = SharedFunctionalityListener(owner, 0)
                AlarmPermissionUtils.addAudioDeviceListener(
                    audioManager,
                    ListenerExecutor(0),
                    output
                )
            } catch (e: Exception) { }
        }
        // Unit is returned to satisfy the Function1 contract.
        return Unit
    }
}
