/*
 * Exposes the override page's stored settings and permission states as flows. Every getter except
 * the two permission ones reaches PreciseVolumeApplication.diContainer with !! at call time, so
 * calling one before the container is set throws NullPointerException.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.util.PermissionHelper
import kotlinx.coroutines.flow.Flow

// The stored override settings and the permission states the override page observes.

private val preferences get() = PreciseVolumeApplication.diContainer!!.preferences

fun getUseBackgroundApplicationWorkaroundFlow(): Flow<Boolean> = preferences.useBackgroundWorkaround
fun getVolumeButtonOverrideHideBackgroundWorkaroundRecommendationFlow(): Flow<Boolean> =
    preferences.screenOnOverrideHideBackgroundWorkaroundRecommendation
fun getVolumeButtonOverrideScreenOffEnabledFlow(): Flow<Boolean> = preferences.screenOffOverrideEnabled
fun getVolumeButtonOverrideScreenOnEnabledFlow(): Flow<Boolean> = preferences.screenOnOverrideEnabled
/**
 * Unlike its neighbours, this one is read from the equalizer system settings rather than from
 * preferences.
 */
fun getUseMediaLockWidgetFlow(): Flow<Boolean> =
    PreciseVolumeApplication.diContainer!!.volumePrecisionManager.equalizerSystemSettings.mediaLockerEnabledState
/**
 * The two working modes are Ints, one for the unlocked screen and one for the locked screen.
 */
fun getVolumeButtonOverrideScreenOnWorkingModeUnlockedFlow(): Flow<Int> = preferences.screenOnOverrideWorkingModeUnlocked
fun getVolumeButtonOverrideScreenOnWorkingModeLockedFlow(): Flow<Int> = preferences.screenOnOverrideWorkingModeLocked
fun getShowVolumePercentageFlow(): Flow<Boolean> = preferences.screenOnOverridePercentPopupChangeVolume
fun getShowSystemDialogStateFlow(): Flow<Boolean> = preferences.screenOnOverrideShowSystemDialog

/** MainViewModel.checkAccessibilityServiceState refreshes these two. */
fun getCanDrawOverlaysFlow(): Flow<Boolean> = PermissionHelper.overlayEnabled
fun getIsAccessibilityServiceEnabledFlow(): Flow<Boolean> = PermissionHelper.accessibilityServiceEnabled
