package com.zennera.precisevolume

import android.os.PowerManager
import com.zennera.precisevolume.util.VolumePreferencesStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.AppContextHolder

// The volume-key override settings (the override settings page writes them) under the names the
// accessibility service reads them by.

/** Screen on: the keys are handled while the device is in use. */
val VolumePreferencesStore.unlockedScreenKeysEnabled: StateFlow<Boolean> get() = screenOnOverrideEnabled

/** Screen off: the keys are handled while the screen is off. */
val VolumePreferencesStore.lockedScreenKeysEnabled: StateFlow<Boolean> get() = screenOffOverrideEnabled

/** Which popup a screen-on press shows: 1 the percent popup, 2 the full replacement popup. */
val VolumePreferencesStore.volumeKeyMode: StateFlow<Int> get() = screenOnOverrideWorkingModeUnlocked

/** On a locked device: 0 leaves the keys to the system. */
val VolumePreferencesStore.deviceLockMode: StateFlow<Int> get() = screenOnOverrideWorkingModeLocked

/** The percent popup changes the volume itself. */
val VolumePreferencesStore.keyOverrideEnabled: StateFlow<Boolean> get() = screenOnOverridePercentPopupChangeVolume

/** A press is taken from the system (no system dialog, no system step) and changes the volume in the app's steps. */
val VolumePreferencesStore.alwaysHandleKeys: StateFlow<Boolean> get() = MutableStateFlow(!screenOnOverrideShowSystemDialog.value)

/** The first press only brings the popup up; later presses while it shows change the volume. */
val VolumePreferencesStore.screenStateOverlayEnabled: StateFlow<Boolean> get() = screenOnOverrideIgnoreFirstPress

/** Keeps the processor awake for the key's delayed volume changes while the screen is off. */
fun AppContextHolder.wakeUp() {
    PreciseVolumeApplication.powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "precisevolume:volumekeys").acquire(1000L)
}
