package com.zennera.precisevolume.activities.kotlin

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zennera.precisevolume.enums.ActivatePresetDialogType
import com.zennera.precisevolume.ui.theme.MainAppTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import unnamed.ActivePresetDialogManager
import unnamed.rememberOverlayManager

/**
 * The dialog's content: a backdrop and a sheet for each kind of preset, the volume sheet first and
 * the equalizer sheet second, sliding up from below the screen.
 */
class ActivatePresetDialogOnCreateLambda(
    private val `this$0_ActivatePresetDialogKotlin`: ActivatePresetDialogKotlin,
    private val activatePresetDialogType: ActivatePresetDialogType,
    private val action: String,
    private val opened: Boolean
) {
    @Composable
    operator fun invoke() {
        val activity = `this$0_ActivatePresetDialogKotlin`
        // The view model is marked as showing on every pass, not only the first.
        activity.viewModel.isShowing = true
        // The overlay manager is reassigned on each pass; handleDismiss reads it, so it must be
        // set before any dismiss path can run.
        activity.overlayManager = rememberOverlayManager()
        // Screen height is the off-screen offset for both sheets. Example: with screenHeightDp
        // 800, a hidden sheet sits at translationY 800 and a shown one at 0.
        val dialogHeight = LocalConfiguration.current.screenHeightDp.toFloat()
        val volumePresets = activity.sharedFunctionality.volumePrecisionManager.presets.collectAsStateWithLifecycle()
        // This state drives the volume sheet. handleDismiss reads and clears it.
        val volumeDialogTransitionState = remember { MutableTransitionState(false) }
        // This state drives the equalizer sheet. handleDismiss can set it back to true to hand
        // over from the volume sheet.
        val equalizerDialogTransitionState = remember { MutableTransitionState(false) }
        val volumeTransition = rememberTransition(volumeDialogTransitionState)
        val equalizerTransition = rememberTransition(equalizerDialogTransitionState)
        // The scope is created once and then reused, and it is handed to the sheet content.
        val bottomSheetCoroutineScope = rememberCoroutineScope()
        // An automation whose event has passed asks the open chooser to close.
        LaunchedEffect(Unit) {
            ActivePresetDialogManager.dismissRequests.drop(1).first()
            activity.finish()
        }
        // The key is a constant string, so the first sheet is shown once, on entry (the first
        // commit's ShowTransitionStates: volume for volume-only or both, equalizer for equalizer-only).
        LaunchedEffect("", block = ShowTransitionStates(activatePresetDialogType, volumeDialogTransitionState, equalizerDialogTransitionState))
        // The duration is 250 while the volume sheet is shown and 350 otherwise, so opening and
        // closing run at different speeds.
        val tweenDuration = if (volumeDialogTransitionState.targetState) 250 else 350
        val volumeTranslationY = animateFloatAsState(
            if (volumeDialogTransitionState.targetState) 0.0f else dialogHeight,
            tween(tweenDuration, 0, FastOutSlowInEasing)
        )
        val volumeAlpha = animateFloatAsState(1f, tween(tweenDuration, 0, FastOutSlowInEasing))
        // This offset follows the equalizer sheet, but its duration still follows the volume
        // sheet. Example: with the volume sheet shown, the equalizer sheet also animates over 250.
        val equalizerTranslationY = animateFloatAsState(
            if (equalizerDialogTransitionState.targetState) 0.0f else dialogHeight,
            tween(tweenDuration, 0, FastOutSlowInEasing)
        )
        val equalizerAlpha = animateFloatAsState(1f, tween(tweenDuration, 0, FastOutSlowInEasing))
        BackHandler(
            onBack = DismissAction2(activatePresetDialogType, volumeDialogTransitionState, equalizerDialogTransitionState, activity, 250)
        )
        // Each backdrop darkens to 0.75 while its sheet is shown.
        val volumeScrim = volumeTransition.animateFloat(transitionSpec = VolumeDialogShadowDepth) { if (it) 0.75f else 0.0f }
        val equalizerScrim = equalizerTransition.animateFloat(transitionSpec = EqualizerDialogShadowDepth) { if (it) 0.75f else 0.0f }
        val interactionSource = remember { MutableInteractionSource() }
        val equalizerSystemSettings = activity.sharedFunctionality.volumePrecisionManager.equalizerSystemSettings
        // A tap on either backdrop dismisses like the back key.
        Box(
            modifier = Modifier.fillMaxSize()
                .clickable(interactionSource, null, onClick = DismissAction3(activatePresetDialogType, volumeDialogTransitionState, equalizerDialogTransitionState, activity, 250))
                .background(Color.Black.copy(alpha = volumeScrim.value), RectangleShape)
        )
        Box(
            modifier = Modifier.fillMaxSize()
                .clickable(interactionSource, null, onClick = DismissAction5(activatePresetDialogType, volumeDialogTransitionState, equalizerDialogTransitionState, activity, 250))
                .background(Color.Black.copy(alpha = equalizerScrim.value), RectangleShape)
        )
        // The content receives both sheets' offsets and alphas, both states and the shared scope,
        // so the sheets animate in step with the backdrops above.
        MainAppTheme {
            ActivatePresetDialogContent(
                activity,
                volumeTranslationY,
                volumeAlpha,
                equalizerTranslationY,
                equalizerAlpha,
                volumeTransition,
                volumePresets,
                action,
                volumeDialogTransitionState,
                equalizerDialogTransitionState,
                activatePresetDialogType,
                opened,
                bottomSheetCoroutineScope,
                equalizerSystemSettings
            )()
        }
    }
}

@Composable
fun ActivatePresetDialogKotlin.activatePresetDialogContent(
    activatePresetDialogType: ActivatePresetDialogType,
    action: String,
    opened: Boolean
) = ActivatePresetDialogOnCreateLambda(this, activatePresetDialogType, action, opened)()

/**
 * Hides both sheets; with both preset types the equalizer sheet follows the volume sheet,
 * otherwise the dialog finishes once the exit animation has run.
 */
fun handleDismiss(
    activity: ActivatePresetDialogKotlin,
    volumeDialogTransitionState: MutableTransitionState<Boolean>,
    equalizerDialogTransitionState: MutableTransitionState<Boolean>,
    activatePresetDialogType: ActivatePresetDialogType,
    animationDuration: Int
) {
    // The overlay is dismissed first, whichever branch follows.
    activity.overlayManager.dismissOverlays()
    // Both flags are captured before they are cleared below; reading them later would always
    // give false.
    val currentVolume = volumeDialogTransitionState.targetState
    val equalizerVal = equalizerDialogTransitionState.targetState
    volumeDialogTransitionState.targetState = false
    equalizerDialogTransitionState.targetState = false
    val shouldShowOnlyVolume = activatePresetDialogType == ActivatePresetDialogType.SHOW_ONLY_VOLUME_PRESETS
    // Example: type BOTH with the volume sheet showing opens the equalizer sheet and sets this to
    // false. Type ONLY_VOLUME always gives true.
    val finalCurrentVolume = if (currentVolume && activatePresetDialogType == ActivatePresetDialogType.SHOW_BOTH_VOLUME_AND_EQUALIZER_PRESETS) {
        equalizerDialogTransitionState.targetState = true
        false
    } else {
        shouldShowOnlyVolume
    }
    // The exit coroutine runs when the equalizer sheet had been showing or the type is
    // ONLY_VOLUME. With type BOTH and only the volume sheet open, the dialog stays open.
    if (equalizerVal || finalCurrentVolume) {
        GlobalScope.launch(SupervisorJob() + Dispatchers.Main) {
            DialogExitCoroutine(animationDuration, activity).run()
        }
    }
}
