package com.zennera.precisevolume.ui.overlays

import android.content.Context
import android.content.res.Configuration
import android.media.AudioManager
import android.os.Vibrator
import android.view.Surface
import android.view.WindowManager
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.enums.ReplacementPopupLocation
import unnamed.OverlayWindowState
import unnamed.VolumeConversions
import unnamed.VolumeSteps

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
    val navBarPosition = when ((context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation) {
        Surface.ROTATION_0 -> NavigationBarPosition.BOTTOM
        Surface.ROTATION_90 -> NavigationBarPosition.RIGHT
        Surface.ROTATION_180 -> NavigationBarPosition.TOP
        Surface.ROTATION_270 -> NavigationBarPosition.LEFT
        else -> NavigationBarPosition.UNKNOWN
    }
    val density = LocalDensity.current
    val navBarHeight = rememberUpdatedState(with(density) { WindowInsets.navigationBars.getBottom(density).toDp() })
    val systemBarInsets by OverlayWindowState.insets.collectAsStateWithLifecycle()
    val statusBarHeightFinal = if (isLandscape) 0f else systemBarInsets.statusBarHeight.value
    val interactionSource = remember { MutableInteractionSource() }
    val useSystemColors = sharedFunctionality.preferencesStore.useSystemColors.collectAsStateWithLifecycle()

    val showExpandedRingMenu = remember { mutableStateOf(false) }
    // The menu's index of the ringer mode: vibrate 0, silent 1, normal (or any other) 2.
    val selectedMode = remember { mutableStateOf(2) }
    LaunchedEffect(visible) {
        syncSelectedRingerMode(sharedFunctionality, selectedMode)
        if (!visible) showExpandedRingMenu.value = false
    }
    val easing = FastOutSlowInEasing
    val neutralBackgroundAnimated = animateFloatAsState(
        targetValue = if (showExpandedRingMenu.value) 1f else 0f,
        animationSpec = tween(durationMillis = 250, easing = easing)
    )

    AnimatedVisibility(
        visible = visible,
        enter = fadeIn() + slideInHorizontally { if (replacementPopupLocation == ReplacementPopupLocation.CENTER_START) -it else it },
        exit = fadeOut() + slideOutHorizontally(tween(durationMillis = 300)) { if (replacementPopupLocation == ReplacementPopupLocation.CENTER_START) -it else it }
    ) {
        val content = VolumePopupAnimatedContent(
            isLandscape, navBarPosition, navBarHeight, replacementPopupLocation, statusBarHeightFinal, hideOverlays,
            interactionSource, sharedFunctionality, useSystemColors, showExpandedRingMenu, easing, LinearEasing,
            selectedMode, neutralBackgroundAnimated, 6f, 4f, 24f, clearTimers, volumeCeiling, onExpandPressed
        )
        with(content) { Content() }
    }
}

/**
 * The inside of the ringer popup's card: the highlight behind the chosen ringer mode, the three
 * mode buttons (collapsed, only the chosen one shows; a tap opens the menu), the media slider and
 * the expand button.
 */
@Composable
fun RingMenuContent(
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
    val storedValue by sharedFunctionality.volumePrecisionManager.mediaVolumeState.collectAsStateWithLifecycle()
    val sliderValue = storedValue.coerceIn(0f, volumeCeiling.toFloat())
    val expanded = showExpandedRingMenu.value
    val mode = selectedMode.value
    val fade = tween<Float>(fadeDuration, easing = fadeEasing)
    val expandedAlpha = animateFloatAsState(if (expanded) 1f else 0f, fade)
    val firstModeAlpha = animateFloatAsState(if (mode != 0 && !expanded) 0f else 1f, fade)
    val secondModeAlpha = animateFloatAsState(if (mode != 1 && !expanded) 0f else 1f, fade)
    val thirdModeAlpha = animateFloatAsState(if (mode != 2 && !expanded) 0f else 1f, fade)
    val iconHeight = 24f
    val iconSpacing = 12f
    val totalButtonsHeight = 3 * iconHeight + iconSpacing
    val move = tween<Dp>(duration, easing = easing)
    val firstButtonTopPadding = animateDpAsState(0.dp, move)
    val secondButtonTopPadding = animateDpAsState(
        (if (mode == 1) {
            if (expanded) 18 + iconHeight else 0f
        } else {
            (if (mode == 2 && !expanded) iconHeight + iconSpacing else 10 + iconHeight) + 8
        }).dp, move
    )
    val thirdButtonTopPadding = animateDpAsState((if (mode == 2 && !expanded) 0f else totalButtonsHeight).dp, move)
    var inactiveColor = colorResource(android.R.color.system_neutral1_1000)
    val darkThemeInactiveColor = colorResource(android.R.color.system_neutral1_10)
    if (replacementVolumePopupUseSystemColors.value) {
        inactiveColor = Color.Unspecified
    } else if (isSystemInDarkTheme()) {
        inactiveColor = darkThemeInactiveColor
    }
    val firstButtonColor = animateColorAsState(if (mode == 0) accent else inactiveColor, tween(colorDuration, easing = fadeEasing))
    val secondButtonColor = animateColorAsState(if (mode == 1) accent else inactiveColor, tween(colorDuration, easing = easing))
    val thirdButtonColor = animateColorAsState(if (mode == 2) accent else inactiveColor, tween(colorDuration, easing = easing))

    Box(modifier = Modifier.fillMaxSize()) {
        Box(modifier = Modifier.fillMaxWidth().graphicsLayer(BehindIconsAlphaLayer(expandedAlpha))) {
            Canvas(modifier = Modifier.fillMaxSize(), onDraw = DrawBehindButtons(totalExtraIconsHeight.value, behindButtonsColor))
        }

        // With the menu open the highlight follows the chosen button: 84 up for vibrate, 42 for silent.
        val highlightOffset = animateDpAsState(
            (if (expanded && mode == 1) 42f else if (expanded && mode == 0) 84f else 0f).dp,
            tween(duration - 25, easing = easing)
        )
        val edgePadding = 6f
        val highlightTopPadding = neutralBackgroundAnimated.value * (iconHeight + iconHeight + iconHeight + iconSpacing) -
            highlightOffset.value.value + edgePadding
        Column(
            modifier = Modifier.fillMaxWidth().padding(
                edgePadding.dp, highlightTopPadding.coerceAtLeast(0f).dp, edgePadding.dp, edgePadding.dp
            )
        ) {
            Box(modifier = Modifier.clip(CircleShape).background(accent).fillMaxWidth().aspectRatio(1f)) {
                val modeIcon = ModeIconContent(selectedMode, buttonsBoldedColor, accent, duration, iconSize)
                Crossfade(mode, Modifier.padding(iconPadding.dp).align(Alignment.Center), tween(1, easing = easing)) { modeIcon(it) }
            }
        }

        IconButton(
            onClick = OnDismissVolumePopup(
                delayBeforeShrinking, vibrator!!, showExpandedRingMenu, selectedMode,
                neutralBackgroundAnimated, sharedFunctionality, clearTimers, hideOverlays
            ),
            modifier = Modifier.padding(start = iconPadding.dp, top = firstButtonTopPadding.value + iconPaddingSmaller.dp, end = iconPadding.dp)
                .graphicsLayer(AlphaGraphicsLayer(firstModeAlpha))
        ) { VibrateIcon(iconSize, firstButtonColor)() }
        IconButton(
            onClick = RingMenuDismissAction(
                showExpandedRingMenu, clearTimers, hideOverlays, sharedFunctionality,
                neutralBackgroundAnimated, vibrator!!, selectedMode, delayBeforeShrinking
            ),
            modifier = Modifier.padding(start = iconPadding.dp, top = secondButtonTopPadding.value + iconPaddingSmaller.dp, end = iconPadding.dp)
                .graphicsLayer(SilentAlphaGraphicsLayer(secondModeAlpha))
        ) { SilentIconComposable(secondButtonColor, iconSize)() }
        IconButton(
            onClick = SetRingerModeAction(showExpandedRingMenu, clearTimers, hideOverlays, sharedFunctionality, selectedMode, delayBeforeShrinking),
            modifier = Modifier.padding(start = iconPadding.dp, top = thirdButtonTopPadding.value + iconPaddingSmaller.dp, end = iconPadding.dp)
                .graphicsLayer(NormalAlphaLayer(thirdModeAlpha))
        ) { ExpandedRingMenuIcon(iconSize, thirdButtonColor) }

        Column(
            modifier = Modifier.fillMaxWidth().height(296.dp).align(Alignment.BottomCenter).padding(top = 60.dp, bottom = 52.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Slider(
                value = sliderValue,
                onValueChange = { value ->
                    clearTimers()
                    hideOverlays(false)
                    sharedFunctionality.modifyVolume(VolumeConversions.volumeToSteps(VolumeSteps.maxLargeIntVolume(), value), stream)
                },
                modifier = Modifier.graphicsLayer(RotateLayer270).layout(LandscapeLayoutPolicy),
                colors = SliderDefaults.colors(thumbColor = accent, activeTrackColor = accent, inactiveTrackColor = accent3),
                valueRange = 0f..volumeCeiling.toFloat()
            )
        }

        Box(modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 4.dp)) {
            IconButton(onClick = onExpandPressed) { AccentIcon(accent)() }
        }
    }
}

/** The system ringer mode as the menu's index: vibrate 0, silent 1, normal (or any other) 2. */
fun getRingerMode(sharedFunctionality: SharedFunctionality): Int =
    when (sharedFunctionality.volumePrecisionManager.audioManager.ringerMode) {
        AudioManager.RINGER_MODE_VIBRATE -> 0
        AudioManager.RINGER_MODE_SILENT -> 1
        else -> 2
    }
