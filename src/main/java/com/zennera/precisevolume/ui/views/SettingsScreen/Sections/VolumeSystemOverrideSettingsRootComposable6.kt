/*
 * Collects the volume-button override settings and permission status from flows into Compose
 * state, creates the screen's scroll position, coroutine scope and dialog flags, and passes all of
 * them to VolumeSystemOverrideSettingsRootContent, which draws and edits them. Stored values reach
 * the content as read-only State. The three error flags are passed as MutableState, so the
 * content's click handlers can raise them and its dialogs can clear them.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavHostController

import com.zennera.precisevolume.viewmodels.MainViewModel

@Composable
fun VolumeSystemOverrideSettingsRoot(
    navController: NavHostController,
    viewModel: MainViewModel,
    activityResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    // The scope is tied to this composition, so any coroutine the content launches in it, such as
    // the background workaround request, is cancelled when the screen leaves the composition.
    val scope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    // These flags are held here rather than in the content and wrapped in remember, so a raised
    // error dialog stays open across recompositions until a handler sets its flag back to false.
    val showHasProError = remember { mutableStateOf(false) }
    val showAccessibilityRequiredError = remember { mutableStateOf(false) }
    val showDisplayOverOtherAppsError = remember { mutableStateOf(false) }
    // Until each flow emits, collectAsState reports its initial value, so on the first frame every
    // toggle reads false and both working modes read index 0.
    val USE_BACKGROUND_WORKAROUND =
        getUseBackgroundApplicationWorkaroundFlow().collectAsState(initial = false)
    val VOLUME_BUTTON_OVERRIDE_HIDE_BACKGROUND_WORKAROUND_RECOMMENDATION =
        getVolumeButtonOverrideHideBackgroundWorkaroundRecommendationFlow().collectAsState(initial = false)
    val VOLUME_BUTTON_OVERRIDE_SCREEN_OFF_ENABLED =
        getVolumeButtonOverrideScreenOffEnabledFlow().collectAsState(initial = false)
    val VOLUME_BUTTON_OVERRIDE_SCREEN_ON_ENABLED =
        getVolumeButtonOverrideScreenOnEnabledFlow().collectAsState(initial = false)
    val MEDIA_LOCKER_ENABLED = getUseMediaLockWidgetFlow().collectAsState(initial = false)
    val canDrawOverlaysState = getCanDrawOverlaysFlow().collectAsState(initial = false)
    val accessibilityServiceEnabledState = getIsAccessibilityServiceEnabledFlow().collectAsState(initial = false)
    val VOLUME_BUTTON_OVERRIDE_SCREEN_ON_WORKING_MODE_UNLOCKED =
        getVolumeButtonOverrideScreenOnWorkingModeUnlockedFlow().collectAsState(initial = 0)
    val VOLUME_BUTTON_OVERRIDE_SCREEN_ON_WORKING_MODE_LOCKED =
        getVolumeButtonOverrideScreenOnWorkingModeLockedFlow().collectAsState(initial = 0)
    val VOLUME_BUTTON_OVERRIDE_PERCENT_POPUP_CHANGE_VOLUME =
        getShowVolumePercentageFlow().collectAsState(initial = false)
    // Unlike the other toggles, this one starts as true, so the system dialog switch shows as on
    // until the flow delivers its stored value.
    val VOLUME_BUTTON_OVERRIDE_SHOW_SYSTEM_DIALOG = getShowSystemDialogStateFlow().collectAsState(initial = true)

    VolumeSystemOverrideSettingsRootContent(
        scrollState = scrollState,
        showHasProError = showHasProError,
        useBackgroundWorkaround = USE_BACKGROUND_WORKAROUND,
        hideBackgroundWorkaroundRecommendation = VOLUME_BUTTON_OVERRIDE_HIDE_BACKGROUND_WORKAROUND_RECOMMENDATION,
        showAccessibilityRequiredError = showAccessibilityRequiredError,
        showDisplayOverOtherAppsError = showDisplayOverOtherAppsError,
        screenOffEnabled = VOLUME_BUTTON_OVERRIDE_SCREEN_OFF_ENABLED,
        screenOnEnabled = VOLUME_BUTTON_OVERRIDE_SCREEN_ON_ENABLED,
        mediaLockerEnabled = MEDIA_LOCKER_ENABLED,
        canDrawOverlaysState = canDrawOverlaysState,
        accessibilityServiceEnabledState = accessibilityServiceEnabledState,
        viewModel = viewModel,
        scope = scope,
        navController = navController,
        screenOnWorkingModeUnlocked = VOLUME_BUTTON_OVERRIDE_SCREEN_ON_WORKING_MODE_UNLOCKED,
        screenOnWorkingModeLocked = VOLUME_BUTTON_OVERRIDE_SCREEN_ON_WORKING_MODE_LOCKED,
        percentPopupChangeVolume = VOLUME_BUTTON_OVERRIDE_PERCENT_POPUP_CHANGE_VOLUME,
        showSystemDialog = VOLUME_BUTTON_OVERRIDE_SHOW_SYSTEM_DIALOG
    )
}
