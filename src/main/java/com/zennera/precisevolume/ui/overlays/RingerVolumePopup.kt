/*
 * Shows the ringer-and-media-volume popup. RingerVolumePopupDialog collects the orientation, the
 * display rotation, the navigation-bar and status-bar sizes and the system-colours preference,
 * then slides VolumePopupAnimatedContent in from the side the location names. selectedMode and
 * showExpandedRingMenu are remembered here and handed to the card, so the card and this dialog
 * read and write the same two states. Each change of visibility passes selectedMode to
 * syncSelectedRingerMode, and a hide also collapses the menu. RingMenuContent converts the card's
 * typed arguments into the untyped and packed forms VerticalVolumePopupCardContent takes.
 * getRingerMode maps the AudioManager ringer mode to the menu index.
 */
package com.zennera.precisevolume.ui.overlays

import android.content.Context
import android.content.res.Configuration
import android.media.AudioManager
import android.os.Vibrator
import android.view.Surface
import android.view.WindowManager
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.c
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.enums.ReplacementPopupLocation
import unnamed.OverlayWindowState

/**
 * The vertical popup in the Android 14 look: a card with the ringer menu (vibrate, silent, normal)
 * above a slider of the media volume. The card itself is VolumePopupAnimatedContent.
 */
@Composable
fun RingerVolumePopupDialog(
    sharedFunctionality: SharedFunctionality,
    visible: Boolean,
    volumeCeiling: Int,
    replacementPopupLocation: ReplacementPopupLocation,
    onDismissRequest: () -> Unit,
    hideOverlays: (Boolean) -> Unit,
    clearTimers: () -> Unit,
    onExpandPressed: () -> Unit
) {
    val context = LocalContext.current
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    // Each display rotation names the edge the navigation bar is taken to sit on. ROTATION_90
    // gives RIGHT and ROTATION_270 gives LEFT. Any value outside the four constants gives UNKNOWN.
    val navBarPosition = when ((context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation) {
        Surface.ROTATION_0 -> NavigationBarPosition.BOTTOM
        Surface.ROTATION_90 -> NavigationBarPosition.RIGHT
        Surface.ROTATION_180 -> NavigationBarPosition.TOP
        Surface.ROTATION_270 -> NavigationBarPosition.LEFT
        else -> NavigationBarPosition.UNKNOWN
    }
    val density = LocalDensity.current
    // The bottom inset arrives in pixels and is turned into dp with the current density.
    // rememberUpdatedState keeps one State object across recompositions while its value follows
    // the latest inset, so the card sees a new height without being handed a new parameter.
    val navBarHeight = rememberUpdatedState(with(density) { WindowInsets.navigationBars.getBottom(density).toDp() })
    val systemBarInsets by OverlayWindowState.insets.collectAsStateWithLifecycle()
    // Landscape counts the status bar as 0, so the card gets no top offset there. A 24 dp status
    // bar in portrait gives 24f, and the same bar in landscape gives 0f.
    val statusBarHeightFinal = if (isLandscape) 0f else systemBarInsets.statusBarHeight.value
    val interactionSource = remember { MutableInteractionSource() }
    // This is kept as a State rather than unwrapped, because the card's
    // replacementVolumePopupUseSystemColors parameter takes State<Boolean>.
    val useSystemColors = sharedFunctionality.preferencesStore.useSystemColors.collectAsStateWithLifecycle()

    // The menu starts collapsed on the first composition.
    val showExpandedRingMenu = remember { mutableStateOf(false) }
    // The menu's index of the ringer mode: vibrate 0, silent 1, normal (or any other) 2.
    val selectedMode = remember { mutableStateOf(2) }
    // Keyed on visible, so this runs on the first composition and again each time the popup is
    // shown or hidden.
    LaunchedEffect(visible) {
        syncSelectedRingerMode(sharedFunctionality, selectedMode)
        if (!visible) showExpandedRingMenu.value = false
    }
    // One easing is shared by the background fade below and the card, so their motions match.
    val easing = FastOutSlowInEasing
    // Expanding the menu runs this value from 0 to 1 over 250 ms, and collapsing runs it back. The
    // card receives the State itself and reads the in-between fractions.
    val neutralBackgroundAnimated = animateFloatAsState(
        targetValue = if (showExpandedRingMenu.value) 1f else 0f,
        animationSpec = tween(durationMillis = 250, easing = easing)
    )

    // With CENTER_START the offset is the negative full width, so the popup enters and leaves at
    // the left edge. Every other location uses the positive width and the right edge. The exit
    // slide takes 300 ms.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn() + slideInHorizontally { if (replacementPopupLocation == ReplacementPopupLocation.CENTER_START) -it else it },
        exit = fadeOut() + slideOutHorizontally(tween(durationMillis = 300)) { if (replacementPopupLocation == ReplacementPopupLocation.CENTER_START) -it else it }
    ) {
        // The arguments are positional and must follow VolumePopupAnimatedContent's parameter
        // order. LinearEasing goes in as the second easing, beside the shared FastOutSlowInEasing.
        val content = VolumePopupAnimatedContent(
            isLandscape, navBarPosition, navBarHeight, replacementPopupLocation, statusBarHeightFinal, hideOverlays,
            interactionSource, sharedFunctionality, useSystemColors, showExpandedRingMenu, easing, LinearEasing,
            selectedMode, neutralBackgroundAnimated, 6f, 4f, 24f, clearTimers, volumeCeiling, onExpandPressed
        )
        // The content object is rebuilt on each composition inside AnimatedVisibility, and its
        // Content is run with that object as receiver.
        with(content) { Content() }
    }
}

/**
 * The inside of the ringer popup's card, under the name the first commit's VolumePopupAnimatedContent
 * calls: the first commit's lowered card (VerticalVolumePopupCardContent) with this composer.
 */
@Composable
fun ColumnScope.RingMenuContent(
    sharedFunctionality: SharedFunctionality,
    showExpandedRingMenu: MutableState<Boolean>,
    fadeDuration: Int,
    fadeEasing: Easing,
    selectedMode: MutableState<Int>,
    duration: Int,
    easing: Easing,
    replacementVolumePopupUseSystemColors: State<Boolean>,
    accent: Color,
    colorDuration: Int,
    neutralBackgroundAnimated: State<Float>,
    iconPaddingSmaller: Float,
    iconPadding: Float,
    behindButtonsColor: Color,
    totalExtraIconsHeight: Dp,
    buttonsBoldedColor: Color,
    iconSize: Float,
    clearTimers: () -> Unit,
    hideOverlays: (Boolean) -> Unit,
    delayBeforeShrinking: Int,
    vibrator: Vibrator?,
    accent3: Color,
    volumeCeiling: Int,
    stream: Int,
    onExpandPressed: () -> Unit
) {
    // Because generics are erased, the casts hand on the same MutableState objects, so the card's
    // writes reach the caller's states. Colours travel as Color.value.toLong() and the card pieces
    // rebuild them with color(). The Dp goes as its float value. vibrator!! throws if no vibrator
    // is given, so the caller must supply one. The block is then invoked with this ColumnScope as
    // receiver and a changed mask of 0.
    @Suppress("UNCHECKED_CAST")
    VerticalVolumePopupCardContent(
        sharedFunctionality, showExpandedRingMenu as MutableState<Any?>, fadeDuration, fadeEasing, selectedMode as MutableState<Any?>,
        duration, easing, replacementVolumePopupUseSystemColors, accent.value.toLong(), colorDuration, neutralBackgroundAnimated,
        iconPaddingSmaller, iconPadding, behindButtonsColor.value.toLong(), totalExtraIconsHeight.value, buttonsBoldedColor.value.toLong(),
        iconSize, clearTimers, hideOverlays as (Any?) -> Any?, delayBeforeShrinking, vibrator!!, accent3.value.toLong(), volumeCeiling, stream,
        onExpandPressed
    ).invoke(this, c.wrap(currentComposer), 0)
}

/** The system ringer mode as the menu's index: vibrate 0, silent 1, normal (or any other) 2. */
fun getRingerMode(sharedFunctionality: SharedFunctionality): Int =
    when (sharedFunctionality.volumePrecisionManager.audioManager.ringerMode) {
        // A vibrate mode gives 0, matching the index the menu uses for the vibrate button.
        AudioManager.RINGER_MODE_VIBRATE -> 0
        // Silent gives 1. Every other mode, normal included, falls to 2, which is also
        // selectedMode's starting value.
        AudioManager.RINGER_MODE_SILENT -> 1
        else -> 2
    }
