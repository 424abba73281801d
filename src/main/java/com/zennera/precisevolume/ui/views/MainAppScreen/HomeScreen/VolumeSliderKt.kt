/*
 * Draws one labelled volume row for an Android audio stream, plus an animated wrapper that reveals
 * expanded content. VolumeSlider reads the stream's volume from the volume manager's six state
 * flows and turns it into a slider position between 0 and increments. It shows that position as a
 * percentage, as a fraction of increments, or as a step count out of the stream's own maximum.
 * Slider moves go through VolumeSliderValueChange and then the caller's onValueChange, and
 * CustomSlider draws the slider. VolumeSliderWhenExpanded shows or hides its content with vertical
 * expand and fade animations driven by isBeingChanged.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.zennera.precisevolume.ui.views.MainAppScreen.HomeScreen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.zennera.precisevolume.data.LocalCustomColorsPalette as CustomColorsPalette
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.AppFontFamily
import unnamed.convertToIncrements
import kotlin.jvm.internal.Ref

/**
 * Wraps the Material 3 Slider with a continuous range from 0 to increments and a square thumb
 * whose side is sliderHeight dp; steps = 0 gives no tick marks or snapping. It holds no state of
 * its own, so the caller must pass the new value back in after each onValueChange for the thumb to
 * move.
 */
@Composable
fun CustomSlider(
    value: Float,
    paddingHorizontal: Float = 0f,
    increments: Int,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    sliderHeight: Float = 20f,
    colors: SliderColors = SliderDefaults.colors(),
    onValueChangeFinished: () -> Unit,
    onValueChange: (Float) -> Unit
) {

    Slider(
        value = value,
        onValueChange = { onValueChange(it) },
        modifier = Modifier.padding(start = paddingHorizontal.dp, end = paddingHorizontal.dp),
        onValueChangeFinished = { onValueChangeFinished() },
        colors = colors,
        steps = 0,
        thumb = {
            SliderDefaults.Thumb(
                interactionSource = interactionSource,
                colors = colors,
                thumbSize = DpSize(sliderHeight.dp, sliderHeight.dp)
            )
        },
        valueRange = 0f..increments.toFloat()
    )

}

/**
 * Renders the label, the value text and the slider for the stream given by streamIndex. The shown
 * value is recomputed from the stream's state flow on each composition rather than kept in local
 * state, so it follows whatever volume the manager publishes.
 */
@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
@Composable
fun VolumeSlider(
    sharedFunctionality: SharedFunctionality,
    streamIndex: Int,
    increments: Int,
    label: String,
    showLabel: Boolean,
    onLabelClicked: () -> Unit,
    onValueChange: (Float) -> Unit = { },
    onValueChangeFinished: () -> Unit = { },
    hidden: Boolean = false,
    colors: SliderColors = SliderDefaults.colors(
        thumbColor = CustomColorsPalette.current.sliderColor,
        activeTrackColor = CustomColorsPalette.current.sliderColor,
        inactiveTrackColor = MaterialTheme.colorScheme.secondary
    ),
    currentValue: Float = 0f,
    isBeingChanged: Boolean = false,
    debugMode: Boolean = false,
    isSteak: Boolean = true,
    compactEndPadding: Boolean = false,
    sliderHeight: Float = 20f
) {

    val volumeManager = sharedFunctionality.volumePrecisionManager
    // Each flow is collected only while the lifecycle is at least STARTED; all six are collected,
    // but only the one matching streamIndex is used below.
    val musicVolume = volumeManager.mediaVolumeState.collectAsStateWithLifecycle()
    val ringVolume = volumeManager.ringerVolumeState.collectAsStateWithLifecycle()
    val notificationVolume = volumeManager.notificationVolumeState.collectAsStateWithLifecycle()
    val systemVolume = volumeManager.systemVolumeState.collectAsStateWithLifecycle()
    val callVolume = volumeManager.callVolumeState.collectAsStateWithLifecycle()
    val alarmVolume = volumeManager.alarmVolumeState.collectAsStateWithLifecycle()

    // Read from AudioManager on first composition and kept across recompositions; it is the
    // stream's highest volume index, used for the "x/max" text and passed to the change handler.
    val maximumVolume: Int = remember { volumeManager.audioManager.getStreamMaxVolume(streamIndex) }

    // The numbers 0 to 5 match AudioManager's stream constants for voice call, system, ring,
    // music, alarm and notification; any other index uses the raw media value with no conversion
    // to increments.
    var currentVolume: Float = when (streamIndex) {
        0 -> convertToIncrements(increments, callVolume.value).toFloat()
        1 -> convertToIncrements(increments, systemVolume.value).toFloat()
        2 -> convertToIncrements(increments, ringVolume.value).toFloat()
        3 -> convertToIncrements(increments, musicVolume.value).toFloat()
        4 -> convertToIncrements(increments, alarmVolume.value).toFloat()
        5 -> convertToIncrements(increments, notificationVolume.value).toFloat()
        else -> musicVolume.value
    }

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {

        Box(
            modifier = Modifier.fillMaxWidth()
        ) {

            val textPadding = 8.dp

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = label,
                    modifier = Modifier.padding(start = textPadding),
                    color = if (isBeingChanged) Color.White else CustomColorsPalette.current.textColor,
                    fontSize = 16.sp,
                    fontFamily = AppFontFamily
                )
            }

            // Only the value text and its click area are hidden; the label stays visible.
            if (!hidden) {
                Box(
                    modifier = Modifier.align(Alignment.BottomEnd)
                ) {

                    // For media the text is the slider position itself: position 37 shows "37%"
                    // when increments is 100, or "37/50" when increments is 50.
                    val percentageSymbol: String = if (increments == 100) "%" else "/${increments}"
                    val volumeText: String =
                        if (streamIndex == 3) "${currentVolume.toInt()}${percentageSymbol}"
                        else {
                            // Maps the slider position onto the stream's own volume steps
                            val steps = increments.toFloat()
                            val stepRatio = increments / increments
                            val position = currentVolume.toInt().toFloat()
                            var streamVolume = maximumVolume.toFloat()
                            // scaled is the position's share of the range times the stream
                            // maximum, held within 0..max; with increments 100, max 15 and
                            // position 50 it is 7.5.
                            var scaled = position / steps * streamVolume
                            if (scaled < 0f) {
                                scaled = 0f
                            } else if (scaled > streamVolume) {
                                scaled = streamVolume
                            }
                            // threshold works out to 0.25, so position 0 shows 0 and a position
                            // within 0.25 of the top keeps the full maximum; every position in
                            // between uses the scaled value.
                            val threshold = steps / steps / 4
                            if (position <= threshold) {
                                streamVolume = 0f
                            } else if (!(position + threshold >= steps)) {
                                streamVolume = scaled
                            }
                            // Adding 0.5 before toInt rounds to the nearest step, so 7.5 becomes
                            // 8.0 and shows "8/15", while at the top 15.5 truncates to "15/15".
                            // The fallback to streamVolume applies only when the rounded value
                            // reaches increments.
                            val rounded = 0.5f + streamVolume
                            "${(if (rounded < steps) rounded else streamVolume).toInt()}/${maximumVolume}"
                        }

                    // compactEndPadding gives 2 dp of end padding and takes precedence over
                    // isSteak (0 dp); otherwise the text keeps the same 8 dp inset as the label.
                    Text(
                        text = volumeText,
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(end = if (compactEndPadding) 2.dp else if (isSteak) 0.dp else textPadding),
                        color = if (isBeingChanged) Color.White else CustomColorsPalette.current.textColor,
                        fontSize = 16.sp,
                        fontFamily = AppFontFamily
                    )

                    // A transparent 44 x 20 dp target over the value text's corner makes the value
                    // tappable, calling onLabelClicked.
                    if (showLabel) {
                        Box(
                            modifier = Modifier
                                .width(44.dp)
                                .height(20.dp)
                                .align(Alignment.BottomEnd)
                                .graphicsLayer { }
                                .clickable { if (showLabel) onLabelClicked() }
                        )
                    }
                }
            }

        }

        val interactionSource = remember { MutableInteractionSource() }
        // A fresh holder on each composition, seeded with the shown value. The same instance is
        // passed to VolumeSliderValueChange and written by the callback, so the handler holding it
        // can read the value the callback last wrote.
        val sliderPosition = Ref.FloatRef().apply { element = currentVolume }

        CustomSlider(
            value = currentVolume,
            increments = increments,
            interactionSource = interactionSource,
            sliderHeight = sliderHeight,
            colors = colors,
            onValueChangeFinished = { onValueChangeFinished() },
            // Each move reports the value and writes the stream's volume.
            onValueChange = VolumeSliderValueChange(false, streamIndex, { newValue ->
                sliderPosition.element = newValue
                // This changes only the local captured by the lambda; what is drawn comes from the
                // state flows on the next recomposition.
                currentVolume = newValue
                onValueChange(newValue)
            }, sharedFunctionality, maximumVolume, increments, sliderPosition)
        )

    }

}

/**
 * Shows the content from VolumeSliderWhenExpandedContent for viewModel while isBeingChanged is
 * true, expanding it downward from the top, and collapses it back toward the top when
 * isBeingChanged turns false.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun VolumeSliderWhenExpanded(
    navController: NavController,
    viewModel: MainViewModel,
    isBeingChanged: Boolean = true,
    debugMode: Boolean = false,
    fallbackInteractionSource: MutableInteractionSource,
    fallbackIndication: Indication
) {

    LocalContext.current.resources

    // Remembered so the same transition objects are reused across recompositions. Entry runs a 400
    // ms expansion alongside a 300 ms fade from 30% opacity; exit runs a 300 ms shrink together
    // with a 300 ms fade.
    val enterTransition = remember {
        expandVertically(tween(400), expandFrom = Alignment.Top) + fadeIn(
            animationSpec = tween(300),
            initialAlpha = 0.3f
        )
    }
    val exitTransition = remember {
        shrinkVertically(tween(300), shrinkTowards = Alignment.Top) + fadeOut(tween(300))
    }

    // The transition state starts at debugMode, so with debugMode true the content is already
    // visible on first composition and skips the entry animation. Each composition then sets the
    // target to isBeingChanged, which starts the enter or exit animation whenever it differs from
    // the current state.
    AnimatedVisibility(
        visibleState = remember { MutableTransitionState(debugMode) }.apply { targetState = isBeingChanged },
        enter = enterTransition,
        exit = exitTransition
    ) {
        // VolumeSliderWhenExpandedContent returns a composable function, which is called right
        // away inside the animated scope.
        VolumeSliderWhenExpandedContent(viewModel, isBeingChanged)()
    }


}
