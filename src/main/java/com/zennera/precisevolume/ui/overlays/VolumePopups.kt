/*
 * Compose overlays for adjusting media volume: a ring-shaped popup that fills while expanded, a
 * side panel with a mute toggle and an expand button, and a wrapper that drives the ring from an
 * overlay manager. Media volume is read from the VolumePrecisionManager state flow, and pro status
 * and the ceiling come from flows on the SharedFunctionality companion. The side panel writes
 * volume through SharedFunctionality.modifyVolume, launched on a composition-scoped coroutine.
 * Callers own visibility and expansion: the composables animate toward the flags they are given
 * and report finished animations, taps and presses back through callbacks. In the side panel, one
 * press flag shared by two buttons drives one animated fraction that places the panel and gates
 * the line indicator.
 */
package com.zennera.precisevolume.ui.overlays

import android.content.Context
import android.content.res.Configuration
import android.media.AudioManager
import android.view.Surface
import android.view.WindowManager

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.DragHandle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.enums.ReplacementPopupLocation
import com.zennera.precisevolume.precision.VolumePrecisionManager
import com.zennera.precisevolume.ui.theme.MainAppTheme as AppTheme

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.OverlayManager
import unnamed.OverlayWindowState
import unnamed.rememberOverlayManager

/**
 * Draws the ring popup anchored at the left-centre edge and reports its life cycle through
 * callbacks. The fill fraction animates toward 1 while expanded and toward 0 otherwise, and the
 * two threshold checks below turn the end of each animation into onExpansionChanged(false) or
 * onDismissRequest(false). It never stores visible or expanded itself; the caller owns both and
 * must pass back new values for the animation to change direction. Volume is compared against
 * volumeCeiling as whole steps.
 */
@Composable
fun ExpandableVolumePopup(
    sharedFunctionality: SharedFunctionality,
    visible: Boolean,
    expanded: Boolean,
    volume: Float,
    volumeCeiling: Int,
    showBorder: Boolean = false,
    onExpansionChanged: (Boolean) -> Unit,
    onDismissRequest: (Boolean) -> Unit,
    onValueChanged: () -> Unit,
    clearTimers: () -> Unit = {},
    includeStatusHeight: Boolean = true,
    onClick: () -> Unit
) {
    // Everything, including the status bar measurement, runs inside the app theme with both of its
    // flags set to true.
    AppTheme(true, true) {
        val localConfiguration = LocalConfiguration.current

        val localDensity = LocalDensity.current

        // The status bar height is added to the vertical offset only in portrait and only when
        // includeStatusHeight is true. In landscape the ring sits at the same height whatever the
        // caller asks.
        val showStatusBarHeight = (localConfiguration.orientation != Configuration.ORIENTATION_LANDSCAPE && includeStatusHeight)

        // getTop returns pixels for the current density, so the next line converts it to dp before
        // it is mixed with other dp values.
        val statusBarHeight = WindowInsets.statusBars.getTop(localDensity)

        val statusBarSize = with(LocalDensity.current) { statusBarHeight.toDp() }

        // The ring grows for larger ceilings: a ceiling of 100 gives 200dp, while a ceiling of 150
        // or more gives 250dp.
        val diameter = if (volumeCeiling < 150) 200.dp else 250.dp

        // Stroke width and gap angle are fixed here and only passed unchanged to
        // CircularCutoutPopup.
        val strokeWidth = 24.dp
        val gapAngle = 120f

        // Runs for 250ms with LinearOutSlowInEasing. When expanded flips mid-way, the animation
        // restarts from the current fraction, so a reversal does not jump.
        val animatedFillFraction by animateFloatAsState(
            targetValue = if (expanded) 1f else 0f,
            animationSpec = tween(
                durationMillis = 250,
                easing = LinearOutSlowInEasing
            ), label = "fillFractionAnimation"
        )

        // Fires once the popup is visible, collapsed and the fill has shrunk to 5% or less: it
        // waits 10ms, then reports onDismissRequest(false). Because the key is Unit, it runs once
        // per entry into this branch and is cancelled if the condition stops holding before the
        // delay ends. It also fires on first show, where the fraction already starts at 0.
        if (visible && !expanded && animatedFillFraction <= 0.05f) {
            LaunchedEffect(Unit) {
                delay(10)
                onDismissRequest(false)
            }
        }

        // Mirror of the check above: when the fill reaches 95% while expanded,
        // onExpansionChanged(false) is sent after 10ms. If the caller keeps expanded true anyway,
        // the effect does not run again until the branch is left and re-entered.
        if (visible && expanded && animatedFillFraction >= 0.95f) {
            LaunchedEffect(Unit) {
                delay(10)
                onExpansionChanged(false)
            }
        }

        // This call happens during composition, not inside an effect, so it repeats on every
        // recomposition while the condition holds. Example: with a ceiling of 100, a volume of
        // 101.7 truncates to 101 > 100 and requests expansion, while 100.9 truncates to 100 and
        // does not.
        if (visible && volume.toInt() > volumeCeiling && !expanded) {
            onExpansionChanged(true)
        }

        // Full-screen box whose onSeekChanged handler reports each change through onValueChanged;
        // the ring inside is aligned to the start edge at mid height.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .onSeekChanged {
                    onValueChanged()
                },
            contentAlignment = Alignment.CenterStart
        ) {
            // Offsets scale with the diameter. At 200dp the ring is pushed about 33dp left past
            // the edge and 50dp up, then moved down again by the status bar height when that is
            // included.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .offset(x = (-diameter / 6), y = (-diameter / 4) + if (showStatusBarHeight) statusBarSize else 0.dp)
                    .size(diameter)
            ) {
                // Rotated 10 degrees counterclockwise. The popup receives the whole-step volume
                // and the animated fill, and highVolume is true only when the ceiling is above
                // 100.
                CircularCutoutPopup(
                    modifier = Modifier
                        .fillMaxSize()
                        .rotate(-10f),
                    volume = volume.toInt(),
                    fillFraction = animatedFillFraction,
                    strokeWidth = strokeWidth,
                    highVolume = (volumeCeiling > 100),
                    gapAngle = gapAngle,
                    onClick = {
                        if (!expanded) {
                            // A click reports a value change only while collapsed; during
                            // expansion clicks are ignored.
                            onValueChanged()
                        }
                    },
                    showBorder = showBorder
                )
            }
        }
    }
}

/**
 * Side panel with a mute toggle and an expand button that slides in from its edge while visible.
 * Pressing either button sets isPressed, which animates transitionFraction. That fraction moves
 * the button column 84dp outward, shifts the container in landscape, and shows the vertical line
 * indicator; releasing reverses all of it. The caller owns the dismissal timers, which are cleared
 * on press and re-armed on release through clearTimers and hideOverlays.
 */
@Composable
fun VerticalVolumePopupDialog(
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
    // Pro status is read from a shared flow on the SharedFunctionality companion, not from the
    // instance passed in. Collection pauses while the lifecycle is below started.
    val isProWrapper by SharedFunctionality.isProWrapper.collectAsStateWithLifecycle()

    // Press state shared by the mute and expand buttons. It lives only in this composable and
    // starts false each time it enters composition.
    var isPressed by remember { mutableStateOf(false) }
    val uiMode = LocalConfiguration.current.uiMode

    val displayRotation = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation

    val navBarPosition = when (displayRotation) {
        Surface.ROTATION_0 -> NavigationBarPosition.BOTTOM
        Surface.ROTATION_90 -> NavigationBarPosition.RIGHT
        Surface.ROTATION_180 -> NavigationBarPosition.TOP
        Surface.ROTATION_270 -> NavigationBarPosition.LEFT
        else -> NavigationBarPosition.UNKNOWN
    }

    // Orientation picks how the panel clears the status bar: top padding in portrait, an animated
    // vertical shift in landscape.
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE

    // Insets are collected from the OverlayWindowState flow rather than from Compose WindowInsets.
    val systemBarInsets by OverlayWindowState.insets.collectAsStateWithLifecycle()

    // In portrait, this padding pushes the panel below the status bar. In landscape it is 0, and
    // statusBarHeightValue shifts the container instead, but only while pressed.
    val statusBarPosition = if (isLandscape) 0.dp else systemBarInsets.statusBarHeight

    // Also the width handed to the line indicator.
    val popupWidth = 24.dp

    val verticalPopupWidth by OverlayWindowState.verticalPopupWidth.collectAsStateWithLifecycle()

    val interactionSource = remember { MutableInteractionSource() }

    /** Smooth transition animation */
    val transitionFraction by animateFloatAsState(
        targetValue = if (isPressed) 1f else 0f,
        animationSpec = tween(durationMillis = 250, easing = LinearOutSlowInEasing)
    )

    val isFullyHidden = !isPressed && transitionFraction <= 0.05f
    val isAppearing = isPressed && transitionFraction < 0.95f
    val isDismissing = !isPressed && isPressed

    val expandButtonPadding = 6.dp + (popupWidth - 24.dp)
    val minimizeButtonPadding = 4.dp + (popupWidth - 24.dp)

    val volumePrecisionManager = sharedFunctionality.volumePrecisionManager

    var currentRingerVolumeState by remember { mutableStateOf(volumePrecisionManager.audioManager.getStreamVolume(AudioManager.STREAM_RING)) }
    var currentNotificationVolumeState by remember { mutableStateOf(volumePrecisionManager.audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION)) }
    // The media steps the mute button muted, given back by its next tap.
    var mediaStepsBeforeMute by remember { mutableStateOf(0) }

    // Ringer mode is reduced to 0 for vibrate, 1 for silent and 2 for anything else. It is read
    // once when first remembered and is not refreshed here, so a ringer change made elsewhere is
    // not seen until this state is remembered again.
    var currentRingerModeState by remember {
        val audioManager = volumePrecisionManager.audioManager
        mutableStateOf(
            when {
                audioManager.ringerMode == AudioManager.RINGER_MODE_VIBRATE -> 0
                audioManager.ringerMode == AudioManager.RINGER_MODE_SILENT -> 1
                else -> 2
            }
        )
    }

    // In landscape, a press moves the whole container down by the status bar height over 250ms and
    // a release brings it back. In portrait the target is always 0.
    val statusBarHeightValue by animateDpAsState(
        targetValue = if (isLandscape && isPressed) systemBarInsets.statusBarHeight else 0.dp,
        animationSpec = tween(durationMillis = 250, easing = LinearOutSlowInEasing)
    )

    // Container that fills the entire screen
    Box(
        modifier = Modifier
            .fillMaxSize()
            .graphicsLayer {
                // Applied in the graphics layer, so the shift moves drawing and touch targets
                // without a new layout pass.
                translationY = statusBarHeightValue.toPx()
            },
        contentAlignment = Alignment.Center
    ) {

        /** Panel that shows the media and ringer icons and the mute/unmute button */
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn() + slideInHorizontally(
                initialOffsetX = { if (replacementPopupLocation == ReplacementPopupLocation.CENTER_START) -it else it }
            ),
            exit = fadeOut() + slideOutHorizontally(
                animationSpec = tween(durationMillis = 300),
                targetOffsetX = { if (replacementPopupLocation == ReplacementPopupLocation.CENTER_START) -it else it }
            )
        ) {
            // The scope lives as long as the visible content, so a volume change launched from a
            // tap is cancelled if the panel leaves composition before it finishes.
            val coroutineScope = rememberCoroutineScope()
            // Media volume as a Float. The mute logic below treats exactly 0 as muted.
            val currentMediaVolumeState by sharedFunctionality.volumePrecisionManager.mediaVolumeState.collectAsStateWithLifecycle()

            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(top = statusBarPosition)
                    .align(
                        when {
                            // CENTER_START and CENTER_END pin the panel to that edge; any other
                            // location centres it.
                            replacementPopupLocation == ReplacementPopupLocation.CENTER_START -> Alignment.CenterStart
                            replacementPopupLocation == ReplacementPopupLocation.CENTER_END -> Alignment.CenterEnd
                            else -> Alignment.Center
                        }
                    ),
                contentAlignment = Alignment.CenterStart
            ) {

                // Start padding used by every location except CENTER_START, with extra added in
                // landscape below.
                val baseOffset = 103.dp

                // Button size and padding animate together over 200ms when the orientation
                // changes: 80dp with 14dp padding in landscape, 68dp with 8dp in portrait. Either
                // way this leaves a 52dp circle.
                val size by animateDpAsState(
                    targetValue = if (isLandscape) 80.dp else 68.dp,
                    animationSpec = tween(durationMillis = 200, easing = LinearOutSlowInEasing), label = "buttonSizeAnimation"
                )
                val padding by animateDpAsState(
                    targetValue = if (isLandscape) 14.dp else 8.dp,
                    animationSpec = tween(durationMillis = 200, easing = LinearOutSlowInEasing), label = "buttonPaddingAnimation"
                )

                Box(
                    modifier = Modifier
                        .padding(
                            start = when {
                                // Start padding by location: CENTER_START gives 84dp, and
                                // landscape with any location other than CENTER_END gives 103 + 92
                                // = 195dp. Every other case keeps 103dp.
                                replacementPopupLocation == ReplacementPopupLocation.CENTER_START -> 84.dp
                                replacementPopupLocation != ReplacementPopupLocation.CENTER_END && isLandscape -> baseOffset + 92.dp
                                else -> baseOffset
                            }
                        )
                        .height(500.dp)
                        .width(200.dp)
                        .align(Alignment.CenterEnd)
                        .graphicsLayer {
                            // At transitionFraction 0 the column sits 84dp toward the start, at
                            // 0.5 it sits 42dp back, and at 1 it rests at its laid-out place.
                            translationX = (transitionFraction - 1f) * 84.dp.toPx()
                        },
                    contentAlignment = Alignment.CenterStart
                ) {

                    // Mute/Unmute button with fixed positioning
                    val buttonScale by animateFloatAsState(
                        targetValue = if (currentMediaVolumeState <= 0.1f) 1.75f else 1.65f,
                        animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing), label = "buttonScaleAnimation"
                    )
                    // Both this button and the expand button write the same isPressed. Pressing
                    // either one drives transitionFraction, the container shift and the indicator.
                    // A press also clears the dismissal timers so the panel stays open while held;
                    // the release re-arms them through hideOverlays(false).
                    Box(
                        modifier = Modifier
                            .size(size)
                            .padding(padding)
                            .shadow(
                                elevation = 6.dp,
                                shape = CircleShape,
                                spotColor = Color.Black,
                                ambientColor = Color.Black
                            )
                            .align(Alignment.CenterEnd)
                            .onTouchEvent(
                                onPressChange = { pressed ->
                                    isPressed = pressed
                                    if (pressed) {
                                        // Runs on every press down, before any tap is recognised,
                                        // so the timers stop even if the finger slides off.
                                        clearTimers()
                                    } else {
                                        // Runs on each release, including one that completes a
                                        // tap, so onTap's own clearTimers call comes after this
                                        // unless the order differs inside onTouchEvent.
                                        hideOverlays(false)
                                    }
                                }
                            )
                            .scale(if (isPressed) 0.9f else buttonScale)
                            .background(
                                color = colorResource(R.color.colorWhite),
                                shape = CircleShape
                            )
                            .pointerInput(Unit) {
                                // onPress only mirrors press and release into interactionSource.
                                // The mute toggle runs in onTap, which fires only for a completed
                                // tap.
                                detectTapGestures(
                                    onPress = {
                                        val press = PressInteraction.Press(it)
                                        interactionSource.emit(press)
                                        awaitRelease()
                                        interactionSource.emit(PressInteraction.Release(press))
                                    },
                                    onTap = {
                                            clearTimers()

                                            // At exactly 0 the music stream is unmuted to the
                                            // steps saved when this button muted it; otherwise
                                            // its steps are saved and it is muted.
                                            if (currentMediaVolumeState == 0f) {
                                                // mediaStepsBeforeMute starts at 0, so tapping while
                                                // the volume is already 0, before this button has
                                                // ever muted it, asks modifyVolume for 0 steps.
                                                coroutineScope.launch {
                                                    sharedFunctionality.modifyVolume(mediaStepsBeforeMute,
                                                        StreamMapping.STREAM_MUSIC.value
                                                    )
                                                }
                                            } else {
                                                // Steps are read synchronously before the mute is
                                                // launched, so they hold the level just before
                                                // muting. Example: at 37 steps, a tap stores 37 and
                                                // requests 0; the next tap, seeing 0, requests 37. A
                                                // volume of 0.05 is drawn at the larger muted scale
                                                // but is not exactly 0, so a tap mutes rather than
                                                // restores.
                                                mediaStepsBeforeMute = sharedFunctionality.volumePrecisionManager.getVolumeSteps()
                                                coroutineScope.launch {
                                                    sharedFunctionality.modifyVolume(0,
                                                        StreamMapping.STREAM_MUSIC.value
                                                    )
                                                }
                                            }
                                    }
                                )
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        // Semicircle outline behind the content
                        Canvas(
                            modifier = Modifier
                                .fillMaxSize()
                                .graphicsLayer {
                                    // Clipping keeps the arc, whose oval is shifted right, from
                                    // drawing outside the canvas bounds.
                                    clip = true
                                }
                        ) {
                            // 2dp in pixels. halfStroke insets the oval because the stroke is
                            // centred on its edge and would otherwise be cut at the top and
                            // bottom.
                            val strokeWidth = 2.dp.toPx()
                            val halfStroke = strokeWidth / 2

                            // Start angle for the semicircle (270 degrees for left side)
                            val startAngle = 270f

                            // Compose measures angles clockwise from 3 o'clock, so 270 is the top,
                            // and a sweep of -180 runs counterclockwise through 9 o'clock to the
                            // bottom, outlining only the left half. The oval starts three
                            // half-strokes from the left, one stroke further in than the top
                            // inset.
                            drawArc(
                                color = androidx.compose.ui.graphics.Color.LightGray,
                                startAngle = startAngle,
                                sweepAngle = -180f, // Negative for counterclockwise (stays on left)
                                useCenter = false,
                                style = Stroke(width = strokeWidth),
                                topLeft = Offset(halfStroke * 3, halfStroke),
                                size = Size(
                                    this.size.width - strokeWidth,
                                    this.size.height - strokeWidth
                                )
                            )
                        }

                        // Content Layer (on top of the background)
                        Row(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(
                                    horizontal = 4.dp,
                                    vertical = 2.dp
                                ),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.SpaceAround
                        ) {

                            // Volume icon
                            ZStaggeredVolumeIconAnimation(
                                currentMediaVolumeState = currentMediaVolumeState,
                                currentRingerModeState = currentRingerModeState,
                                coroutineScope = coroutineScope,
                                transitionFraction = transitionFraction,
                                sharedFunctionality = sharedFunctionality,
                                isVisible = true,
                                isMono = false,
                                scaleReduction = 0.85f
                            )

                            // Divider line
                            Canvas(
                                modifier = Modifier
                                    .width(1.dp)
                                    .align(Alignment.CenterVertically)
                            ) {
                                // One-pixel-wide line at the horizontal centre of the 1dp canvas,
                                // spanning the canvas's full height.
                                drawRect(
                                    color = androidx.compose.ui.graphics.Color.LightGray,
                                    topLeft = Offset(this.size.width / 2, 0f),
                                    size = Size(1f, this.size.height)
                                )
                            }
                        }
                    }

                    // Expand button with static positioning
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = 4.dp)
                            .onTouchEvent(
                                onPressChange = { pressed ->
                                    isPressed = pressed
                                    if (pressed) {
                                        // Same press wiring as the mute button, so pressing the
                                        // expand button also slides the panel and opens the
                                        // indicator.
                                        clearTimers()
                                    } else {
                                        // Re-arms the dismissal timers on release, just as the
                                        // mute button does.
                                        hideOverlays(false)
                                    }
                                }
                            )
                            .scale(if (isPressed) 0.9f else 1f)
                            .background(
                                color = colorResource(R.color.colorWhite),
                                shape = CircleShape
                            )
                            .size(52.dp) // Container size
                            .padding(8.dp) // Inner padding for the button
                            .pressShadowEvent(isPressed)
                            .pointerInput(Unit) {
                                detectTapGestures(
                                    onPress = {
                                        val press = PressInteraction.Press(it)
                                        interactionSource.emit(press)
                                        awaitRelease()
                                        interactionSource.emit(PressInteraction.Release(press))
                                    },
                                    onTap = {
                                            clearTimers()
                                            onExpandPressed()
                                    }
                                )
                            },
                        contentAlignment = Alignment.Center) {
                        // 36dp drag-handle icon centred in the 52dp circle with 8dp padding; its
                        // content description comes from resources.
                        Icon(
                            imageVector = Icons.Rounded.DragHandle,
                            contentDescription = stringResource(R.string.expand_vertical_popup),
                            modifier = Modifier.size(36.dp),
                            tint = Color.Black
                        )
                    }
                }
            }

            /** Number of lines drawn on the vertical indicator */
            val lineAmount = if (volumeCeiling < 101) 100 else volumeCeiling

            // The indicator is composed only while transitionFraction is above 0, from the first
            // frame of a press until the release animation has returned fully to 0.
            if (transitionFraction > 0f)
               {

                // Gets the same fraction that moves the panel, isAppearing while pressed and below
                // 95%, a 24dp by 500dp size, and a line count from lineAmount. That count is 100
                // for any ceiling up to 100 and equals the ceiling above that, so 150 gives 150
                // lines.
                ZXCircularStaggeredIconAnimation(
                    currentMediaVolumeState = currentMediaVolumeState,
                    currentRingerModeState = currentRingerModeState,
                    coroutineScope = coroutineScope,
                    effectiveTransitionFraction = transitionFraction,
                    sharedFunctionality = sharedFunctionality,
                    isAppearing = isPressed && transitionFraction < 0.95f,
                    isProWrapper = isProWrapper,
                    indicatorWidth = popupWidth,
                    indicatorHeight = 500.dp,
                    overlayType = OverlayType.VERTICAL_POPUP,
                    lines = lineAmount
                ) {
                    // The trailing callback shows the pro toast only for non-pro users; for pro
                    // users it does nothing.
                    if (!isProWrapper) {
                        sharedFunctionality.displayProToast()
                    }
                }

            }
        }
    }
}

/**
 * Hosts ExpandableVolumePopup inside an activity and connects its callbacks to an OverlayManager.
 * Visible and expanded are read from the manager's state on each composition, and the media volume
 * is converted to whole steps. Every callback the popup fires ends in a call to
 * changeVisibility(false).
 */
@Composable
fun WithinActivityExpandablePopupButton(
    sharedFunctionality: SharedFunctionality,
    overlayManager: OverlayManager = rememberOverlayManager(),
    includeStatusHeight: Boolean = false
) {
    val isProWrapper by SharedFunctionality.isProWrapper.collectAsStateWithLifecycle()
    // A Float level that is converted to steps below with VolumePrecisionManager.toVolumeSteps
    // before the popup compares it with the ceiling.
    val mediaVolume by sharedFunctionality.volumePrecisionManager.mediaVolumeState.collectAsStateWithLifecycle()

    val volumeCeiling by SharedFunctionality.volumeCeilingWrapper.collectAsStateWithLifecycle()

    // Non-pro users are held to a ceiling of 100 whatever volumeCeilingWrapper holds. This also
    // keeps the ring at 200dp and highVolume false.
    val volumeCeilingRange = if (isProWrapper) volumeCeiling else {
        100
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Callback wiring: onDismissRequest stores its flag in vPopup, and onExpansionChanged
        // stores its flag in disabled, then cancels jobs and calls changeVisibility(false).
        // onValueChanged and clearTimers both run cancelJobs, startTimer and
        // changeVisibility(false) in that order, and onClick is a no-op.
        ExpandableVolumePopup(
            sharedFunctionality = sharedFunctionality,
            visible = overlayManager.visibleState.value,
            expanded = overlayManager.expandedState.value,
            volume = VolumePrecisionManager.toVolumeSteps(mediaVolume).toFloat(),
            volumeCeiling = volumeCeilingRange,
            onDismissRequest = { dismissed ->
                overlayManager.vPopup.value = dismissed
            },
            onExpansionChanged = { expand ->
                overlayManager.disabled.value = expand
                overlayManager.cancelJobs()
                overlayManager.changeVisibility(false)
            },
            onValueChanged = {
                overlayManager.cancelJobs()
                overlayManager.startTimer()
                overlayManager.changeVisibility(false)
            },
            includeStatusHeight = includeStatusHeight,
            clearTimers = {
                overlayManager.cancelJobs()
                overlayManager.startTimer()
                overlayManager.changeVisibility(false)
            },
            onClick = {}
        )
    }
}
