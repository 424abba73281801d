/*
 * Intercepts hardware volume-up and volume-down key events as an accessibility service. Depending
 * on preferences, screen state, lock state and audio mode, it either consumes a key and changes
 * the volume itself through PrecisionController, or lets the system handle it. A consumed key-down
 * adjusts the volume once, runs an overlay callback of AudioEffectsManagementService and posts a
 * delayed follow-up change on the main handler. The matching key-up sets keyRepeatPending and
 * clears that handler, so a follow-up that has not yet run is dropped. The companion holds a
 * handler thread, which onServiceConnected creates and onDestroy quits, and a check of which app
 * screens are in front; when that check is true, interception is off unless the route is
 * settings_override.
 */
package com.zennera.precisevolume

import android.accessibilityservice.AccessibilityService
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.view.KeyEvent
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import com.zennera.precisevolume.activities.kotlin.ActivatePresetDialogKotlin
import com.zennera.precisevolume.activities.kotlin.AutoEqUtilityActivityKotlin
import com.zennera.precisevolume.activities.kotlin.EditCreatePresetActivityKotlin
import com.zennera.precisevolume.activities.kotlin.EqualizerSettingsActivityKotlin
import com.zennera.precisevolume.activities.kotlin.MainActivityKotlin
import com.zennera.precisevolume.activities.kotlin.ManagePresetsActivityKotlin
import com.zennera.precisevolume.activities.kotlin.PrecisionProfilesActivityKotlin
import com.zennera.precisevolume.activities.kotlin.UpgradeActivityKotlin
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.precision.PrecisionController
import com.zennera.precisevolume.precision.VolumeDirection
import com.zennera.precisevolume.services.kotlin.AudioEffectsManagementService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppContextHolder
import unnamed.BackgroundScope
import unnamed.ComponentSupport
import unnamed.DelayedVolumeChange
import unnamed.SharedFunctionalityInjector
import unnamed.adjustVolume
import unnamed.flow

@AndroidEntryPoint
class AccessiblePrecisionService : AccessibilityService() {
    val serviceContext = this

    /**
     * Read on every key event and in both schedule methods. It is assigned in onCreate before
     * super.onCreate(), so any use before onCreate throws because it is lateinit.
     */
    @Inject lateinit var sharedFunctionality: SharedFunctionality

    /**
     * Set true on key-up and on a key-down that fails the gate, and false on a consumed key-down.
     * While it is true, the schedule methods post nothing and only clear the main handler. A
     * coroutine also sets it again 25 ms after a release.
     */
    var keyRepeatPending = false

    companion object {
        /**
         * Created in onServiceConnected on overlayVisibilityThread's looper. Reading it before the
         * first connection throws because it is lateinit.
         */
        lateinit var overlayVisibilityHandler: Handler
        lateinit var overlayVisibilityThread: HandlerThread

        /**
         * The isInitialized check lets this run on the first connection, or on a destroy that
         * comes before any connection, when no thread exists yet. quitSafely lets messages that
         * are already due finish and drops later delayed ones.
         */
        private fun quitOverlayVisibilityThread() {
            if (::overlayVisibilityThread.isInitialized) {
                overlayVisibilityThread.quitSafely()
            }
        }

        /**
         * True when any of seven app screens reports itself resumed or in the foreground. Each
         * when has a constant subject, so each one always takes a single fixed branch. The last
         * line adds the equalizer settings screen to the six flags named by the inline comments.
         */
        @JvmStatic
        val isPrecisionOverrideActive: Boolean
            get() {
                val z = when (0) { // the main screen's flag
                    0 -> MainActivityKotlin.isResumed
                    else -> PrecisionProfilesActivityKotlin.isInForeground
                }
                if (!z) {
                    val z2 = when (28) { // the AutoEq screen's flag
                        27 -> ActivatePresetDialogKotlin.isResumed
                        28 -> AutoEqUtilityActivityKotlin.resumed
                        else -> EditCreatePresetActivityKotlin.isResumed
                    }
                    if (!z2) {
                        val z3 = when (1) { // the precision profiles screen's flag
                            0 -> MainActivityKotlin.isResumed
                            else -> PrecisionProfilesActivityKotlin.isInForeground
                        }
                        if (!z3) {
                            val z4 = when (1) { // the preset list's flag
                                1 -> ManagePresetsActivityKotlin.isResumed
                                else -> UpgradeActivityKotlin.resumed
                            }
                            if (!z4) {
                                val z5 = when (0) { // the preset editor's flag
                                    27 -> ActivatePresetDialogKotlin.isResumed
                                    28 -> AutoEqUtilityActivityKotlin.resumed
                                    else -> EditCreatePresetActivityKotlin.isResumed
                                }
                                if (!z5) {
                                    val z6 = when (0) { // the upgrade screen's flag
                                        1 -> ManagePresetsActivityKotlin.isResumed
                                        else -> UpgradeActivityKotlin.resumed
                                    }
                                    // Reached only when the first five flags are all false; the
                                    // result is then the upgrade flag or the equalizer settings
                                    // flag.
                                    return z6 || EqualizerSettingsActivityKotlin.isResumed
                                }
                            }
                        }
                    }
                }
                return true
            }
    }

    override fun onCreate() {
        // onKeyEvent and the schedule methods read the lateinit sharedFunctionality, so it must be
        // assigned here, ahead of any callback that could use it.
        SharedFunctionalityInjector.inject(this)
        super.onCreate()
    }

    override fun onAccessibilityEvent(accessibilityEvent: AccessibilityEvent?) {
        if (accessibilityEvent != null && accessibilityEvent.eventType == 64) {
            // Notification state changes need no handling here.
        }
    }

    override fun onInterrupt() {
    }

    override fun onDestroy() {
        // Stops the thread created in onServiceConnected. overlayVisibilityHandler keeps pointing
        // at the quit looper until a later connection replaces it.
        quitOverlayVisibilityThread()
        super.onDestroy()
    }

    /**
     * Called after a consumed key-down. It posts a DelayedVolumeChange with kind 0 that runs 300
     * ms later, unless a key-up clears the main handler first. The last argument is true only when
     * key override is on and volumeKeyMode is not 2.
     */
    fun scheduleDelayedVolumeChange(direction: VolumeDirection) {
        // At exactly 0.0 or 1.0 the media volume is at an end of its range, so anything still
        // pending on the main handler is removed before deciding whether to post again.
        if (sharedFunctionality.volumePrecisionManager.mediaVolumeState.value == 0.0f || sharedFunctionality.volumePrecisionManager.mediaVolumeState.value == 1.0f) {
            AppContextHolder.mainHandler().removeCallbacksAndMessages(null)
        }
        val z = (sharedFunctionality.preferences.keyOverrideEnabled.flow.value as Boolean) && ((sharedFunctionality.preferences.volumeKeyMode.flow.value as Int) != 2)
        if (!keyRepeatPending) {
            // Pending show and removal messages for the effects service's overlays are cancelled,
            // and its overlays hidden, before the new change is posted. With no service instance
            // these calls are skipped.
            AudioEffectsManagementService.instance?.overlayVisibilityHandler?.removeCallbacksAndMessages(null)
            AudioEffectsManagementService.instance?.overlayDelayedRemovalHandler?.removeCallbacksAndMessages(null)
            AudioEffectsManagementService.instance?.hideOverlays(false, 3)
            AppContextHolder.mainHandler().postDelayed(
                DelayedVolumeChange(0, this, direction, z),
                300L
            )
        } else {
            // A release has already set keyRepeatPending, so instead of posting, this clears
            // whatever is still pending on the main handler.
            AppContextHolder.mainHandler().removeCallbacksAndMessages(null)
        }
    }

    /**
     * Same steps as scheduleDelayedVolumeChange, but it posts DelayedVolumeChange with kind 1
     * after 20 ms.
     */
    fun scheduleQuickVolumeChange(direction: VolumeDirection) {
        if (sharedFunctionality.volumePrecisionManager.mediaVolumeState.value == 0.0f || sharedFunctionality.volumePrecisionManager.mediaVolumeState.value == 1.0f) {
            AppContextHolder.mainHandler().removeCallbacksAndMessages(null)
        }
        val z = (sharedFunctionality.preferences.keyOverrideEnabled.flow.value as Boolean) && ((sharedFunctionality.preferences.volumeKeyMode.flow.value as Int) != 2)
        if (!keyRepeatPending) {
            AudioEffectsManagementService.instance?.overlayVisibilityHandler?.removeCallbacksAndMessages(null)
            AudioEffectsManagementService.instance?.overlayDelayedRemovalHandler?.removeCallbacksAndMessages(null)
            AudioEffectsManagementService.instance?.hideOverlays(false, 3)
            AppContextHolder.mainHandler().postDelayed(
                DelayedVolumeChange(1, this, direction, z),
                20L
            )
        } else {
            AppContextHolder.mainHandler().removeCallbacksAndMessages(null)
        }
    }

    /**
     * Returning true consumes the key so the system does not change the volume; false passes it
     * on. Only KEYCODE_VOLUME_UP and KEYCODE_VOLUME_DOWN are ever consumed, and only on key-down
     * when z7 holds.
     */
    override fun onKeyEvent(event: KeyEvent): Boolean {
        val isPrecisionOverrideActive = Companion.isPrecisionOverrideActive
        // With any app screen in front, keys go to the system unless the current route is
        // settings_override.
        if (isPrecisionOverrideActive && sharedFunctionality.routeWrapper.flow.value as String != "settings_override") {
            return false
        }
        // Key handling requires the pro flag; without it every key passes through.
        if (!(SharedFunctionality.isProWrapper.flow.value as Boolean)) {
            return false
        }
        val action = event.action
        val keyCode = event.keyCode
        val isInteractive = PreciseVolumeApplication.powerManager.isInteractive
        val isDeviceLocked = AppContextHolder.keyguardManager().isDeviceLocked
        // z and z2 split by screen state. z is true when locked-screen keys are on and the screen
        // is off; z2 is true when unlocked-screen keys are on and the screen is on.
        val z = (sharedFunctionality.preferences.lockedScreenKeysEnabled.value as Boolean) && (!isInteractive)
        val z2 = (sharedFunctionality.preferences.unlockedScreenKeysEnabled.value as Boolean) && isInteractive
        // z3 reaches adjustVolume only when no override screen is active; it needs volumeKeyMode 1
        // and key override on.
        val z3 = ((sharedFunctionality.preferences.volumeKeyMode.flow.value as Int) == 1) && (sharedFunctionality.preferences.keyOverrideEnabled.flow.value as Boolean)
        // z4 blocks handling while the device is locked and deviceLockMode is 0, even if the
        // screen is on.
        val z4 = isDeviceLocked && ((sharedFunctionality.preferences.deviceLockMode.flow.value as Int) == 0)
        val z5 = ((sharedFunctionality.preferences.volumeKeyMode.flow.value as Int) == 1) && !isDeviceLocked
        val z6 = (sharedFunctionality.preferences.volumeKeyMode.flow.value as Int) == 2
        // z7 decides whether a key-down is consumed. Example: volumeKeyMode 2, unlocked-screen
        // keys on, screen on, device unlocked gives z2, z6 and z7 true and z4 false. A volume-down
        // is then consumed, adjustVolume gets false for the override argument because z3 needs
        // mode 1, and fullOverlayCallback runs.
        val z7 = (sharedFunctionality.preferences.alwaysHandleKeys.flow.value as Boolean) || (sharedFunctionality.preferences.volumeKeyMode.flow.value as Int) == 2
        val audioManager = sharedFunctionality.volumePrecisionManager.audioManager
        val mode = audioManager.mode
        // Keys are left to the system in call-related audio modes.
        if (mode != 2 && mode != 3 && mode != 4 && mode != 5 && mode != 6) {
            // action 0 is KeyEvent.ACTION_DOWN. Every other action goes to the else branch, where
            // only 1, ACTION_UP, is handled.
            when (mode) {
                else -> if (action == 0) {
                    // A key-down proceeds when locked-screen keys apply, or when unlocked-screen
                    // keys apply together with either volumeKeyMode 1 on an unlocked device or
                    // volumeKeyMode 2.
                    if (z || (z2 && (z5 || z6))) {
                        if (z4) {
                            return false
                        }
                        when (keyCode) {
                            KeyEvent.KEYCODE_VOLUME_UP -> {
                                // The unlocked-screen flag is required here even when the gate
                                // passed only through z with the screen off.
                                if (!(sharedFunctionality.preferences.unlockedScreenKeysEnabled.value as Boolean)) {
                                    return false
                                }
                                if (z7) {
                                    // Cleared before scheduling, so scheduleDelayedVolumeChange
                                    // posts its 300 ms follow-up instead of only clearing the
                                    // handler.
                                    keyRepeatPending = false
                                    AppContextHolder.wakeUp()
                                    PreciseVolumeApplication.scheduleDelayedReload()
                                    // With the screen on and the screen-state overlay preference
                                    // set, the press changes the volume only if an effects-service
                                    // overlay is already visible. The overlay callbacks below run
                                    // either way.
                                    if (isInteractive && (sharedFunctionality.preferences.screenStateOverlayEnabled.flow.value as Boolean)) {
                                        val serviceInstance = AudioEffectsManagementService.instance
                                        if (serviceInstance != null && serviceInstance.isAnyOverlayVisible()) {
                                            PrecisionController.adjustVolume(
                                                sharedFunctionality.volumePrecisionManager,
                                                VolumeDirection.UP,
                                                !isPrecisionOverrideActive && z3,
                                                true,
                                                2
                                            )
                                        }
                                    } else {
                                        PrecisionController.adjustVolume(
                                            sharedFunctionality.volumePrecisionManager,
                                            VolumeDirection.UP,
                                            !isPrecisionOverrideActive && z3,
                                            true,
                                            2
                                        )
                                    }
                                    // z5 and z6 can never both be true, since they need
                                    // volumeKeyMode 1 and 2 respectively.
                                    if (z5) {
                                        AudioEffectsManagementService.supplementalOverlayCallback.invoke()
                                    } else if (z6) {
                                        AudioEffectsManagementService.fullOverlayCallback.invoke()
                                    }
                                    scheduleDelayedVolumeChange(VolumeDirection.UP)
                                    return true
                                }
                                // Without z7 the key is left to the system, but the overlay
                                // callback still runs.
                                if (z5) {
                                    AudioEffectsManagementService.supplementalOverlayCallback.invoke()
                                } else if (z6) {
                                    AudioEffectsManagementService.fullOverlayCallback.invoke()
                                }
                                return false
                            }
                            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                                if (!(sharedFunctionality.preferences.unlockedScreenKeysEnabled.value as Boolean)) {
                                    return false
                                }
                                // Mirrors the volume-up branch with VolumeDirection.DOWN.
                                if (z7) {
                                    keyRepeatPending = false
                                    AppContextHolder.wakeUp()
                                    PreciseVolumeApplication.scheduleDelayedReload()
                                    if (isInteractive && (sharedFunctionality.preferences.screenStateOverlayEnabled.flow.value as Boolean)) {
                                        val serviceInstance = AudioEffectsManagementService.instance
                                        if (serviceInstance != null && serviceInstance.isAnyOverlayVisible()) {
                                            PrecisionController.adjustVolume(
                                                sharedFunctionality.volumePrecisionManager,
                                                VolumeDirection.DOWN,
                                                !isPrecisionOverrideActive && z3,
                                                true,
                                                2
                                            )
                                        }
                                    } else {
                                        PrecisionController.adjustVolume(
                                            sharedFunctionality.volumePrecisionManager,
                                            VolumeDirection.DOWN,
                                            !isPrecisionOverrideActive && z3,
                                            true,
                                            2
                                        )
                                    }
                                    if (z5) {
                                        AudioEffectsManagementService.supplementalOverlayCallback.invoke()
                                    } else if (z6) {
                                        AudioEffectsManagementService.fullOverlayCallback.invoke()
                                    }
                                    scheduleDelayedVolumeChange(VolumeDirection.DOWN)
                                    return true
                                }
                                if (z5) {
                                    AudioEffectsManagementService.supplementalOverlayCallback.invoke()
                                } else if (z6) {
                                    AudioEffectsManagementService.fullOverlayCallback.invoke()
                                }
                                return false
                            }
                            else -> return false
                        }
                    } else {
                        // A key-down that fails the gate is treated like a release. The flag
                        // blocks scheduling, and pending main-handler callbacks are cleared now
                        // and again 25 ms later, catching one posted in between.
                        keyRepeatPending = true
                        AppContextHolder.mainHandler().removeCallbacksAndMessages(null)
                        BackgroundScope.launch(ComponentSupport.dispatchers().plus(AppUtils.dispatcher)) {
                            delay(25L)
                            keyRepeatPending = true
                            AppContextHolder.mainHandler().removeCallbacksAndMessages(null)
                        }
                        return false
                    }
                } else {
                    if (action != 1) {
                        return false
                    }
                    if (z || (z2 && (z5 || z6))) {
                        if (z4) {
                            return false
                        }
                        when (keyCode) {
                            KeyEvent.KEYCODE_VOLUME_UP -> {
                                if (z7) {
                                    // Release of a consumed key: the flag stops further posting,
                                    // and clearing AppContextHolder.mainHandler(), where the press
                                    // posted its 300 ms DelayedVolumeChange, drops it if it has
                                    // not run. The clear repeats after 25 ms, and the key-up
                                    // itself is not consumed.
                                    keyRepeatPending = true
                                    AppContextHolder.mainHandler().removeCallbacksAndMessages(null)
                                    BackgroundScope.launch(ComponentSupport.dispatchers().plus(AppUtils.dispatcher)) {
                                        delay(25L)
                                        keyRepeatPending = true
                                        AppContextHolder.mainHandler().removeCallbacksAndMessages(null)
                                    }
                                    return false
                                }
                                // If z7 is off, releasing the key only runs the supplemental
                                // overlay callback again, and only in volumeKeyMode 1.
                                if (z5) {
                                    AudioEffectsManagementService.supplementalOverlayCallback.invoke()
                                }
                                return false
                            }
                            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                                if (z7) {
                                    keyRepeatPending = true
                                    AppContextHolder.mainHandler().removeCallbacksAndMessages(null)
                                    BackgroundScope.launch(ComponentSupport.dispatchers().plus(AppUtils.dispatcher)) {
                                        delay(25L)
                                        keyRepeatPending = true
                                        AppContextHolder.mainHandler().removeCallbacksAndMessages(null)
                                    }
                                    return false
                                }
                                if (z5) {
                                    AudioEffectsManagementService.supplementalOverlayCallback.invoke()
                                }
                                return false
                            }
                            else -> return false
                        }
                    } else {
                        return false
                    }
                }
            }
        } else {
            return false
        }
    }

    override fun onServiceConnected() {
        super.onServiceConnected()
        quitOverlayVisibilityThread()
        // Any earlier thread is quit first, so a reconnect leaves a single overlay thread. The
        // handler is bound to the new thread's looper, so work posted to it runs off the main
        // thread.
        overlayVisibilityThread = HandlerThread("OverlayVisibility2")
        overlayVisibilityThread.start()
        overlayVisibilityHandler = Handler(overlayVisibilityThread.looper)
        // Taken from this service's context and stored in PreciseVolumeApplication.windowManager.
        PreciseVolumeApplication.windowManager = this.serviceContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        serviceInfo
    }
}
