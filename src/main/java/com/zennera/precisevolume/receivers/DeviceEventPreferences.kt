package com.zennera.precisevolume.receivers

import com.zennera.precisevolume.util.VolumePreferencesStore
import kotlinx.coroutines.flow.MutableStateFlow

// The volume-key override settings under the names DeviceEventReceiver reads them by.

internal val VolumePreferencesStore.screenOffOverrideUseAlternativeMethodFlow get() = screenOffOverrideUseAlternativeMethod
internal val VolumePreferencesStore.screenOnOverrideWorkingModeUnlockedFlow get() = screenOnOverrideWorkingModeUnlocked

/** Whether a press on the expandable percent popup changes the volume (off unless stored). */
internal val VolumePreferencesStore.screenOnOverrideExpandablePercentPopupChangeVolumeFlow
    get() = MutableStateFlow(preferences.getBoolean("screenOnOverrideExpandablePercentPopupChangeVolume", false))
