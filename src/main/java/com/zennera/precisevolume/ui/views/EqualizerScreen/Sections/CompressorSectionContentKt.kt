/*
 * Builds the compressor section of the equalizer screen: a template picker at the top and, only
 * for the advanced template, a column of sliders for the individual compressor parameters. Every
 * value comes from one EqualizerSystemSettings object reached through the view model: its flows
 * are collected as lifecycle-aware State, and picking a template goes back through
 * setCompressorPreset. The selected preset drives most of the layout, including divider
 * visibility, whether an empty area or the slider block fills the rest of the column, and the
 * label shown in the picker. The slider State objects and a composition-bound coroutine scope are
 * handed to AdvancedCompressorControls, which builds one change handler per slider.
 * refreshCompressor saves the compressor, marks the equalizer state unsaved and then nudges the
 * volume.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.CompressorTemplates
import com.zennera.precisevolume.data.LocalCustomColors
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.dropdownMenuOffset
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import com.zennera.precisevolume.topBarHeight
import com.zennera.precisevolume.ui.theme.MainAppTheme
import com.zennera.precisevolume.ui.views.EqualizerScreen.parts.HorizontalSlider
import com.zennera.precisevolume.ui.views.EqualizerScreen.parts.ClickableSectionOption
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlinx.coroutines.CoroutineScope

@Composable
fun CompressorSectionContent(
    mainViewModel: MainViewModel,
    expanded: Boolean,
    scrollState: ScrollState,
    onValueChange: (Float) -> Unit = {},
    onValueChangeFinished: () -> Unit,
    onDismissRequest: () -> Unit
) {
    // All collected flows and the preset setter below go through this one settings object, so the
    // picker and the sliders read and write the same state.
    val equalizerSystemSettings = mainViewModel.sharedFunctionality.volumePrecisionManager.equalizerSystemSettings
    // The scope is tied to this composition and is cancelled when the section leaves it; it is
    // passed to every slider's change handler.
    val coroutineScope = rememberCoroutineScope()

    // Idle thumb color, parsed from a hex constant that depends on the system dark-theme flag.
    val fontWeightThumbnail =
        Color(android.graphics.Color.parseColor(if (isSystemInDarkTheme()) "#9DAEC4" else "#6C7C8E"))
    // In dark theme the accent comes from the app's custom colors; otherwise it comes from the
    // Material color scheme.
    val accentColor =
        if (isSystemInDarkTheme()) LocalCustomColors.current.primary else MaterialTheme.colorScheme.primary
    // Whenever expanded flips, the thumb color fades linearly over 350 ms between the accent and
    // the idle color. The State itself is passed down, so the color is only read in
    // AdvancedCompressorControls.
    val backgroundThumbnail = animateColorAsState(
        if (expanded) accentColor else fontWeightThumbnail,
        tween(350, easing = LinearEasing)
    )
    val sharedFunctionality = mainViewModel.sharedFunctionality

    val compressorSelectedTemplate =
        equalizerSystemSettings.compressorPresetState.collectAsStateWithLifecycle()
    // The derived state changes only when one of its two inputs changes, and it is true only when
    // the list is scrolled away from the top and the advanced template is active. With any other
    // template the top divider stays hidden even if the list is scrolled.
    val showDivider by remember {
        derivedStateOf {
            scrollState.canScrollBackward && compressorSelectedTemplate.value == CompressorTemplates.Type.ADVANCED
        }
    }
    // Fades the top divider between 0 and 0.15 alpha over 150 ms.
    val topDividerAlpha by animateFloatAsState(
        if (showDivider) 0.15f else 0f,
        tween(150, easing = LinearEasing)
    )
    // The position of each entry in this array is also an index into
    // CompressorTemplates.Type.entries, both for the label shown and for the preset set on click.
    val options = LocalContext.current.resources.getStringArray(R.array.eq_compressor_options_array_keys)
    // The bottom divider is tied only to the template, not to scrolling, so it appears as soon as
    // the advanced template is chosen.
    val bottomDividerAlpha by animateFloatAsState(
        if (compressorSelectedTemplate.value == CompressorTemplates.Type.ADVANCED) 0.15f else 0f,
        tween(150, easing = LinearEasing)
    )
    // One remembered interaction source is reused across recompositions by the clickable around
    // the advanced controls.
    val interactionSource = remember { MutableInteractionSource() }

    // Top divider, faded in once the advanced settings are scrolled
    Box(modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(24.dp))) {
        // The divider is padded by topBarHeight, the same top padding as the content column, so it
        // sits on the line where the scrolling content begins.
        Box(
            modifier = Modifier
                .padding(top = topBarHeight, bottom = 12.dp + 12.dp)
                .fillMaxWidth()
                .graphicsLayer { alpha = topDividerAlpha }
                .height(1.dp)
                .background(LocalCustomColors.current.divider)
        )
    }

    // The bottom padding matches the divider box above, so both layers line up inside the same
    // frame.
    Column(modifier = Modifier.fillMaxSize().padding(top = topBarHeight, bottom = 12.dp + 12.dp)) {
        // weight(1f) gives the scrolling column all height left over after the 16 dp box at the
        // end.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .weight(1f)
                .verticalScroll(scrollState)
                .padding(bottom = 24.dp)
        ) {
            // Each collect runs only while the lifecycle is at least STARTED. The State objects
            // are passed down rather than their values, so the reads happen inside
            // AdvancedCompressorControls.
            val compressorAttackTime = equalizerSystemSettings.compressorAttackTime.collectAsStateWithLifecycle()
            val compressorReleaseTime = equalizerSystemSettings.compressorReleaseTime.collectAsStateWithLifecycle()
            val compressorRatio = equalizerSystemSettings.compressorRatio.collectAsStateWithLifecycle()
            val compressorThreshold = equalizerSystemSettings.compressorThreshold.collectAsStateWithLifecycle()
            val compressorKneeWidth = equalizerSystemSettings.compressorKneeWidth.collectAsStateWithLifecycle()
            val compressorNoiseGateThreshold =
                equalizerSystemSettings.compressorNoiseGateThreshold.collectAsStateWithLifecycle()
            val compressorExpanderRatio = equalizerSystemSettings.compressorExpanderRatio.collectAsStateWithLifecycle()
            val compressorPreGain = equalizerSystemSettings.compressorPreGain.collectAsStateWithLifecycle()
            val compressorPostGain = equalizerSystemSettings.compressorPostGain.collectAsStateWithLifecycle()
            val compressorCutoffFrequency =
                equalizerSystemSettings.compressorCutoffFrequency.collectAsStateWithLifecycle()

            val templateMenuExpanded = remember { mutableStateOf(false) }
            // Clamps the preset ordinal into the options range; for example, ordinal 7 with five
            // options shows index 4. The options array must not be empty, because coerceIn throws
            // on an empty range.
            val selected = remember {
                derivedStateOf { compressorSelectedTemplate.value.ordinal.coerceIn(options.indices) }
            }

            Box(modifier = Modifier.fillMaxSize()) {
                Box(modifier = Modifier.fillMaxWidth()) {
                    // The offset is captured on first composition and not re-read afterwards.
                    val menuOffset = remember { dropdownMenuOffset }
                    ClickableSectionOption(
                        stringResource(R.string.status_template),
                        options[selected.value],
                        { templateMenuExpanded.value = true },
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp)
                    )
                    // The 32 dp top padding anchors the menu below the template row rather than
                    // over it.
                    Box(modifier = Modifier.padding(start = 20.dp, top = 32.dp)) {
                        MainAppTheme {
                            DropdownMenu(
                                expanded = templateMenuExpanded.value,
                                onDismissRequest = { templateMenuExpanded.value = false },
                                offset = DpOffset(0.dp, menuOffset)
                            ) {
                                // Item i sets Type.entries[i], so the string array must list the
                                // templates in enum order and must not have more entries than the
                                // enum. The menu is closed before the preset is set.
                                options.forEachIndexed { compressorTemplateId, option ->
                                    DropdownMenuItem(
                                        text = { Text(option) },
                                        onClick = {
                                            templateMenuExpanded.value = false
                                            equalizerSystemSettings.setCompressorPreset(
                                                CompressorTemplates.Type.entries[compressorTemplateId]
                                            )
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            // The alpha is applied as a graphics layer, so the divider keeps its 1 dp slot in the
            // layout even while invisible.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer { alpha = bottomDividerAlpha }
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(LocalCustomColors.current.divider)
                )
            }
            Spacer(modifier = Modifier.height(8.dp))

            // Tapping the empty area dismisses the section
            if (compressorSelectedTemplate.value != CompressorTemplates.Type.ADVANCED) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f)
                        .clickable { onDismissRequest() }
                ) {}
            }
            // Taps inside the advanced block that no slider consumes also call onDismissRequest
            // and show the current indication. Entering and leaving fade and resize over 350 ms,
            // so the dividers (150 ms) settle before the block finishes.
            AnimatedVisibility(
                visible = compressorSelectedTemplate.value == CompressorTemplates.Type.ADVANCED,
                modifier = Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = LocalIndication.current
                ) { onDismissRequest() },
                enter = fadeIn(tween(350)) + expandVertically(tween(350)),
                exit = fadeOut(tween(350)) + shrinkVertically(tween(350))
            ) {
                // Fixed 6 dp thumbs and 2 dp tracks are passed to every slider in the block.
                AdvancedCompressorControls(
                    attackTime = compressorAttackTime,
                    thumbColor = backgroundThumbnail,
                    onValueChangeFinished = onValueChangeFinished,
                    sliderThumbSize = 6.dp,
                    sliderTrackHeight = 2.dp,
                    releaseTime = compressorReleaseTime,
                    ratio = compressorRatio,
                    threshold = compressorThreshold,
                    kneeWidth = compressorKneeWidth,
                    noiseGateThreshold = compressorNoiseGateThreshold,
                    expanderRatio = compressorExpanderRatio,
                    preGain = compressorPreGain,
                    postGain = compressorPostGain,
                    cutoffFrequency = compressorCutoffFrequency,
                    equalizerSystemSettings = equalizerSystemSettings,
                    coroutineScope = coroutineScope,
                    sharedFunctionality = sharedFunctionality
                )
            }
        }
        // A fully transparent 16 dp strip that reserves space below the scrolling column.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
                .background(Color.Black.copy(alpha = 0f))
        )
    }
}

/**
 * The three calls run in a fixed order: the compressor settings are saved first, then the
 * equalizer state is marked unsaved, and then the volume manager nudges the volume.
 */
fun refreshCompressor(
    equalizerSystemSettings: EqualizerSystemSettings,
    sharedFunctionality: SharedFunctionality
)  {
    equalizerSystemSettings.saveCompressor()
    equalizerSystemSettings.markEqualizerStateUnsaved()
    sharedFunctionality.volumePrecisionManager.nudgeVolume()
}

/**
 * The advanced template's sliders, in on-screen order. Each slider stores its value as it moves;
 * its handler refreshes the compressor once the value crosses a 0.05 step.
 */
@Composable
private fun AdvancedCompressorControls(
    attackTime: State<Float>,
    thumbColor: State<Color>,
    onValueChangeFinished: () -> Unit,
    sliderThumbSize: Dp,
    sliderTrackHeight: Dp,
    releaseTime: State<Float>,
    ratio: State<Float>,
    threshold: State<Float>,
    kneeWidth: State<Float>,
    noiseGateThreshold: State<Float>,
    expanderRatio: State<Float>,
    preGain: State<Float>,
    postGain: State<Float>,
    cutoffFrequency: State<Float>,
    equalizerSystemSettings: EqualizerSystemSettings,
    coroutineScope: CoroutineScope,
    sharedFunctionality: SharedFunctionality,
) {
    // The animated color is read once here, so each frame of the 350 ms thumb animation recomposes
    // this function, and all sliders share the same color.
    val color = thumbColor.value
    Column(modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 16.dp)) {
        // Cutoff frequency is shown as a whole number, e.g. 123.6 becomes "124Hz". Unlike the
        // other handlers, this one is built without a State argument.
        HorizontalSlider(
            CompressorCutoffChangeHandler(equalizerSystemSettings, coroutineScope, sharedFunctionality), 20, 300,
            cutoffFrequency.value, stringResource(R.string.eq_center_frequency), "${Math.round(cutoffFrequency.value)}Hz",
            onValueChangeFinished, color = color,
        )
        // Each slider builds a fresh handler object on every recomposition, using the same
        // settings, scope and shared functionality.
        HorizontalSlider(
            CompressorAttackChangeHandler(equalizerSystemSettings, attackTime, coroutineScope, sharedFunctionality), 1, 100,
            attackTime.value, stringResource(R.string.eq_attack_time), "${Math.round(attackTime.value)}ms",
            onValueChangeFinished, color = color,
        )
        HorizontalSlider(
            CompressorReleaseChangeHandler(equalizerSystemSettings, releaseTime, coroutineScope, sharedFunctionality), 10, 1000,
            releaseTime.value, stringResource(R.string.eq_release_time), "${Math.round(releaseTime.value)}ms",
            onValueChangeFinished, color = color,
        )
        // Math.round(v * 10f) / 10f keeps one decimal: 3.46 gives 34.6, which rounds to 35 and
        // then divides to 3.5, shown as "3.5:1".
        HorizontalSlider(
            CompressorRatioChangeHandler(equalizerSystemSettings, ratio, coroutineScope, sharedFunctionality), 1, 10,
            ratio.value, stringResource(R.string.eq_ratio), "${Math.round(ratio.value * 10f) / 10f}:1",
            onValueChangeFinished, color = color,
        )
        // Math.round rounds halves upward, so a threshold of -12.5 is shown as "-12dB", not
        // "-13dB".
        HorizontalSlider(
            CompressorThresholdChangeHandler(equalizerSystemSettings, threshold, coroutineScope, sharedFunctionality), -50, 10,
            threshold.value, stringResource(R.string.eq_threshold), "${Math.round(threshold.value)}dB",
            onValueChangeFinished, color = color,
        )
        // Knee width is shown in whole dB, so values up to 0.5 display as "0dB".
        HorizontalSlider(
            CompressorKneeWidthChangeHandler(equalizerSystemSettings, kneeWidth, coroutineScope, sharedFunctionality), 0, 15,
            kneeWidth.value, stringResource(R.string.eq_knee_width), "${Math.round(kneeWidth.value)}dB",
            onValueChangeFinished, color = color,
        )
        // The arguments are wrapped differently here, but the order is the same as for the other
        // sliders: handler, two integers, current value, label, display text, then the finish
        // callback.
        HorizontalSlider(
            CompressorNoiseGateThresholdChangeHandler(equalizerSystemSettings, noiseGateThreshold, coroutineScope, sharedFunctionality),
            -90, 10, noiseGateThreshold.value, stringResource(R.string.eq_noise_gate_threshold),
            "${Math.round(noiseGateThreshold.value)}dB", onValueChangeFinished, color = color,
        )
        // Uses the same one-decimal rounding as the ratio slider, so 2.04 is shown as "2.0:1".
        HorizontalSlider(
            CompressorExpanderRatioChangeHandler(equalizerSystemSettings, expanderRatio, coroutineScope, sharedFunctionality), 1, 5,
            expanderRatio.value, stringResource(R.string.eq_expander_ratio), "${Math.round(expanderRatio.value * 10f) / 10f}:1",
            onValueChangeFinished, color = color,
        )
        // Pre-gain keeps one decimal, so -3.25 gives -32.5, which rounds to -32 and is shown as
        // "-3.2dB".
        HorizontalSlider(
            CompressorPreGainChangeHandler(equalizerSystemSettings, preGain, coroutineScope, sharedFunctionality), -24, 24,
            preGain.value, stringResource(R.string.eq_pre_gain), "${Math.round(preGain.value * 10f) / 10f}dB",
            onValueChangeFinished, color = color,
        )
        // Post-gain uses the same one-decimal formatting and the same pair of integers as
        // pre-gain, but a generic post-gain label string.
        HorizontalSlider(
            CompressorPostGainChangeHandler(equalizerSystemSettings, postGain, coroutineScope, sharedFunctionality), -24, 24,
            postGain.value, stringResource(R.string.eq_generic_post_gain), "${Math.round(postGain.value * 10f) / 10f}dB",
            onValueChangeFinished, color = color,
        )
    }
}
