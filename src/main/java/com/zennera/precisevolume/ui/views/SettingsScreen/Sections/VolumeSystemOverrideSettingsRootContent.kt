/*
 * Draws the volume-button override settings: a master switch, a description card, a
 * device-specific recommendation, mode rows with selection dialogs, two extra switches, and
 * permission error dialogs. The master switch checks pro access first. It and the screen-off
 * choice then require the overlay permission before the accessibility service; a missing
 * requirement raises an error flag owned by the caller instead of changing the setting. Choices
 * are written to a remembered local copy first so the UI updates at once, then persisted through
 * MainViewModel. The mode rows and extra switches are shown only while the derived isChecked state
 * is true.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import android.os.Build

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController

import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.LocalCustomColorsPalette
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.data.injection.SharedFunctionality.Companion.isProWrapper as hasProFlow
import com.zennera.precisevolume.ui.general.dialogs.BuyProErrorDialog
import com.zennera.precisevolume.ui.general.dialogs.BuyProErrorDialogType
import com.zennera.precisevolume.ui.general.dialogs.AlertDialogCustom
import unnamed.MutableBooleanState
import com.zennera.precisevolume.ui.views.SettingsScreen.parts.VolumeSystemOverrideSwitch
import com.zennera.precisevolume.viewmodels.MainViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every setting arrives as State hoisted by the caller. The MutableState error flags are shared
 * with the caller, while the enabled and working-mode values are copied into local state below.
 */
@Composable
fun VolumeSystemOverrideSettingsRootContent(
    scrollState: ScrollState,
    showHasProError: MutableState<Boolean>,
    useBackgroundWorkaround: State<Boolean>,
    hideBackgroundWorkaroundRecommendation: State<Boolean>,
    showAccessibilityRequiredError: MutableState<Boolean>,
    showDisplayOverOtherAppsError: MutableState<Boolean>,
    screenOffEnabled: State<Boolean>,
    screenOnEnabled: State<Boolean>,
    mediaLockerEnabled: State<Boolean>,
    canDrawOverlaysState: State<Boolean>,
    accessibilityServiceEnabledState: State<Boolean>,
    viewModel: MainViewModel,
    scope: CoroutineScope,
    navController: NavHostController,
    screenOnWorkingModeUnlocked: State<Int>,
    screenOnWorkingModeLocked: State<Int>,
    percentPopupChangeVolume: State<Boolean>,
    showSystemDialog: State<Boolean>
) {
    // The column scrolls with the caller's ScrollState, so the scroll position is kept when this
    // content recomposes.
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
    ) {
        val context = LocalContext.current
        // hasProFlow is an alias for SharedFunctionality.isProWrapper, so this state and the
        // direct isProWrapper reads below observe the same flow; collectAsStateWithLifecycle stops
        // collecting while the lifecycle is below started.
        val hasPro = hasProFlow.collectAsStateWithLifecycle()
        stringResource(id = R.string.status_enabled)
        stringResource(id = R.string.status_disabled)
        // remember has no keys, so each local copy reads its State only at first composition.
        // After that, only the handlers in this function change it, and they also persist the new
        // value through the view model.
        val screenOffOverrideEnabled = remember { mutableStateOf(screenOffEnabled.value) }
        val screenOnOverrideEnabled = remember { mutableStateOf(screenOnEnabled.value) }
        val mediaLockerOverrideEnabled = remember { mutableStateOf(mediaLockerEnabled.value) }
        // The override only counts as on when the overlay and the accessibility service are both available
        val isChecked = remember {
            // derivedStateOf re-evaluates only when one of the three states it reads changes. For
            // example, revoking the overlay permission turns isChecked false even though
            // screenOnOverrideEnabled stays true.
            derivedStateOf {
                screenOnOverrideEnabled.value && canDrawOverlaysState.value && accessibilityServiceEnabledState.value
            }
        }

        // The switch shows as on only when pro access is present as well, so a true isChecked
        // without pro still renders as off.
        VolumeSystemOverrideSwitch(
            checked = isChecked.value && (hasPro.value || SharedFunctionality.isProWrapper.value)
        ) {
            // Without pro, a tap only opens the buy-pro dialog and nothing is written.
            if (!hasPro.value && !SharedFunctionality.isProWrapper.value) {
                showHasProError.value = true
                return@VolumeSystemOverrideSwitch
            }
            // Turning off needs no permission check. Turning on checks the overlay permission
            // before the accessibility service, so with both missing only the overlay error
            // appears, and the user must tap again after granting it.
            if (isChecked.value) {
                screenOnOverrideEnabled.value = false
                viewModel.setVolumeButtonOverrideScreenOnEnabled(false)
            } else if (!canDrawOverlaysState.value) {
                showDisplayOverOtherAppsError.value = true
            } else if (!accessibilityServiceEnabledState.value) {
                showAccessibilityRequiredError.value = true
            } else {
                // The local copy is set before the view model call, so isChecked flips on this
                // recomposition without waiting for the stored value.
                screenOnOverrideEnabled.value = true
                viewModel.setVolumeButtonOverrideScreenOnEnabled(true)
            }
        }
        // The dialog's visibility follows showHasProError, and its dismiss callback clears the
        // flag.
        BuyProErrorDialog(showHasProError.value, BuyProErrorDialogType.REPLACEMENT_DIALOG) {
            showHasProError.value = false
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The card uses alpha 1.0 while the override is on and 0.75 while it is off, animated over
        // 250 ms; the recommendation text below reuses this value.
        val cardAlpha = animateFloatAsState(
            targetValue = if (isChecked.value) 1.0f else 0.75f,
            animationSpec = tween(250, easing = EaseInOut)
        )
        Card(
            modifier = Modifier
                .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 8.dp)
                .graphicsLayer { alpha = cardAlpha.value }
                .fillMaxWidth(1.0f),
            colors = CardDefaults.cardColors(containerColor = LocalCustomColorsPalette.current.sectionColor)
        ) {
            Text(
                text = stringResource(id = R.string.volume_system_override_desc),
                modifier = Modifier.padding(16.dp)
            )
        }

        // Recommend the background workaround on OnePlus and Oppo devices
        val manufacturer = Build.MANUFACTURER
        // Matching is case-insensitive against both the manufacturer and the brand, so either
        // field containing the name is enough.
        val isOnePlus = manufacturer.contains("OnePlus", true) || Build.BRAND.contains("OnePlus", true)
        val isOppo = manufacturer.contains("Oppo", true) || Build.BRAND.contains("Oppo", true)
        // All five conditions must hold: a matching device, the workaround not already in use, the
        // recommendation not hidden, the override on, and pro access.
        AnimatedVisibility(
            visible = (isOnePlus || isOppo)
                    && !useBackgroundWorkaround.value
                    && !hideBackgroundWorkaroundRecommendation.value
                    && isChecked.value
                    && (hasPro.value || SharedFunctionality.isProWrapper.value),
            enter = scaleIn(tween(250, easing = EaseInOut))
                    + fadeIn(tween(250, easing = EaseInOut))
                    + expandVertically(tween(250, easing = EaseInOut)),
            exit = scaleOut(tween(250, easing = EaseInOut))
                    + fadeOut(tween(250, easing = EaseInOut))
                    + shrinkVertically(tween(250, easing = EaseInOut))
        ) {
            Text(
                text = stringResource(id = R.string.show_volume_popup_from_background_desc),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .graphicsLayer { alpha = cardAlpha.value }
                    .clickable {
                        // The workaround call runs in a coroutine launched in the caller's
                        // remembered scope, so the click returns at once and the work is cancelled
                        // if the screen leaves composition.
                        scope.launch {
                            viewModel.enableBackgroundWorkaround(navController)
                        }
                    }
            )
        }

        // The mode labels are read from resource arrays on every recomposition; a stored working
        // mode is an index into these arrays.
        val screenOnPopupBehaviorModes =
            context.resources.getStringArray(R.array.volume_button_override_screen_on_unlocked_modes)
        val screenOnLockedBehaviorModes =
            context.resources.getStringArray(R.array.volume_button_override_screen_on_locked_modes)
        // These are seeded once from the stored modes, like the other local copies; only the
        // dialog callbacks below change them.
        val unlockedMode = remember { mutableStateOf(screenOnWorkingModeUnlocked.value) }
        val lockedMode = remember { mutableStateOf(screenOnWorkingModeLocked.value) }
        val showUnlockedModeDialog = remember { mutableStateOf(false) }
        val showScreenOffModeDialog = remember { mutableStateOf(false) }
        val showLockedModeDialog = remember { mutableStateOf(false) }

        AnimatedVisibility(
            visible = isChecked.value,
            enter = expandVertically(tween(250, easing = EaseInOut))
                    + fadeIn(tween(250, easing = EaseInOut)),
            exit = shrinkVertically(tween(250, easing = EaseInOut))
                    + fadeOut(tween(250, easing = EaseInOut))
        ) {
            Column {
                // getOrNull with a fallback means an index outside the array, such as 3 for a
                // three-entry array, shows a blank row instead of throwing.
                Text(
                    text = screenOnPopupBehaviorModes.getOrNull(unlockedMode.value) ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { showUnlockedModeDialog.value = true }
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                )
                Text(
                    text = screenOnLockedBehaviorModes.getOrNull(lockedMode.value) ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { showLockedModeDialog.value = true }
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                )
                // The screen-off row maps the boolean to an index into the locked-mode labels:
                // enabled shows entry 1 and disabled shows entry 0.
                Text(
                    text = screenOnLockedBehaviorModes.getOrNull(if (screenOffOverrideEnabled.value) 1 else 0) ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { showScreenOffModeDialog.value = true }
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                )
                // These switches read the passed-in states directly, with no local copy, so their
                // position changes only when those states change.
                Switch(
                    checked = percentPopupChangeVolume.value,
                    onCheckedChange = { viewModel.setVolumeButtonOverridePercentPopupChangeVolume(it) }
                )
                Switch(
                    checked = showSystemDialog.value,
                    onCheckedChange = { viewModel.setVolumeButtonOverrideShowSystemDialog(it) }
                )
                // Leaves the settings screen by popping the navigation back stack.
                TextButton(onClick = { navController.popBackStack() }) {
                    Text(text = stringResource(id = android.R.string.ok))
                }
            }
        }
        Spacer(modifier = Modifier.height(16.dp))

        // Picking an entry updates the local index, closes the dialog and persists the index;
        // dismissing only closes it.
        if (showUnlockedModeDialog.value) {
            VolumeSystemOverrideModeDialog(
                stringResource(id = R.string.precision_device_unlocked_behavior_title),
                screenOnPopupBehaviorModes,
                { index: Int ->
                    unlockedMode.value = index
                    showUnlockedModeDialog.value = false
                    viewModel.setVolumeButtonOverrideScreenOnWorkingModeUnlocked(index)
                },
                unlockedMode.value,
                { showUnlockedModeDialog.value = false }
            )
        }
        // This dialog follows the same pattern as the unlocked-mode dialog, but for the
        // locked-mode index and its own setter.
        if (showLockedModeDialog.value) {
            VolumeSystemOverrideModeDialog(
                stringResource(id = R.string.precision_device_locked_behavior_title),
                screenOnLockedBehaviorModes,
                { index: Int ->
                    lockedMode.value = index
                    showLockedModeDialog.value = false
                    viewModel.setVolumeButtonOverrideScreenOnWorkingModeLocked(index)
                },
                lockedMode.value,
                { showLockedModeDialog.value = false }
            )
        }
        if (showScreenOffModeDialog.value) {
            VolumeSystemOverrideModeDialog(
                stringResource(id = R.string.precision_screen_of_behavior_title),
                screenOnLockedBehaviorModes,
                { index: Int ->
                    showScreenOffModeDialog.value = false
                    // Only index 1 enables the screen-off override; any other index disables it
                    // without checks. The dialog is already closed here, so a missing permission
                    // replaces it with the matching error dialog. Enabling uses the same
                    // overlay-then-accessibility order as the master switch but does not check pro
                    // access.
                    if (index != 1) {
                        screenOffOverrideEnabled.value = false
                        viewModel.setVolumeButtonOverrideScreenOffEnabled(false)
                    } else if (!canDrawOverlaysState.value) {
                        showDisplayOverOtherAppsError.value = true
                    } else if (!accessibilityServiceEnabledState.value) {
                        showAccessibilityRequiredError.value = true
                    } else {
                        screenOffOverrideEnabled.value = true
                        viewModel.setVolumeButtonOverrideScreenOffEnabled(true)
                    }
                },
                if (screenOffOverrideEnabled.value) 1 else 0,
                { showScreenOffModeDialog.value = false }
            )
        }
        // The dialog is shown while the flag is set, and any dismiss request clears it, so the
        // master switch or the screen-off choice can raise it again later.
        if (showAccessibilityRequiredError.value) {
            AlertDialogCustom(
                onDismissRequest = { showAccessibilityRequiredError.value = false },
                confirmButton = {
                    AccessibilityButtonContent(remember { mutableStateOf(false) } as MutableBooleanState, showAccessibilityRequiredError as MutableBooleanState)(it as Function1<Any?, Any?>)
                },
                dismissButton = {
                    DismissAccessibilityErrorButtonContent(showAccessibilityRequiredError as MutableBooleanState)(it as Function1<Any?, Any?>)
                },
                title = { VolumeSystemOverrideSettingsRootLambda7() },
                text = { VolumeSystemOverrideSettingsRootLambda8(Unit) }
            )
        }
        // The overlay permission dialog uses the same pattern: the flag shared with the caller
        // controls visibility, and a dismiss request clears it.
        if (showDisplayOverOtherAppsError.value) {
            AlertDialogCustom(
                onDismissRequest = { showDisplayOverOtherAppsError.value = false },
                confirmButton = {
                    OverlayPermissionOpenButton(it, showDisplayOverOtherAppsError as MutableBooleanState)
                },
                dismissButton = {
                    OverlayPermissionDismissButton(it, showDisplayOverOtherAppsError as MutableBooleanState)
                },
                title = { VolumeSystemOverrideSettingsRootLambda11.invoke() },
                text = { VolumeSystemOverrideSettingsRootLambda12.invoke(androidx.compose.foundation.layout.PaddingValues(0.dp)) }
            )
        }
    }
}
