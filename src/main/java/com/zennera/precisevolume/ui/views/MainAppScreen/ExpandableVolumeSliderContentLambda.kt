/*
 * Lays out the body of the volume card: a clickable column, a 16.dp spacer above the content while
 * collapsed, the media slider with the card arrow pinned to its top end, the further stream
 * sliders from VolumeSliderWhenExpanded, and a 16.dp spacer below the content while expanded.
 * Every animated value (arrow offsets and rotation, slider paddings) arrives as a parameter, so
 * this function only places values the caller has already animated. One interactionSource and
 * indication pair is shared by the column and the arrow, and is handed to VolumeSliderWhenExpanded
 * as its fallback, so all of them report to the same source.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.R
import com.zennera.precisevolume.ui.views.MainAppScreen.HomeScreen.VolumeSliderWhenExpanded
import com.zennera.precisevolume.ui.views.MainAppScreen.parts.CardArrow
import com.zennera.precisevolume.ui.views.MainAppScreen.HomeScreen.VolumeSlider
import com.zennera.precisevolume.viewmodels.MainViewModel

// Content of the outlined card holding the media slider and the expandable stream sliders
@Composable
internal fun ColumnScope.ExpandableVolumeSliderContent(
    interactionSource: MutableInteractionSource,
    indication: Indication,
    onCardArrowClick: () -> Unit,
    expanded: Boolean,
    navController: NavController,
    viewModel: MainViewModel,
    expandedCardArrowOffsetX: Dp,
    seekBarEndPadding: Dp,
    volumeCeiling: Int,
    firstSeekBarPaddingVertical: Dp,
    expandedCardArrowOffsetY: Dp,
    arrowRotationDegree: Float
) {
    val context = PreciseVolumeApplication.currentApplication
    // The whole column and the arrow both call onCardArrowClick, so a tap anywhere on the card
    // toggles it, not just a tap on the arrow.
    Column(
        modifier = Modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            onClick = onCardArrowClick
        )
    ) {
        // This spacer and the one at the bottom use opposite conditions, !expanded and expanded,
        // so exactly one of them is shown at rest. Expanding therefore moves the 16.dp gap from
        // the top to the bottom instead of adding height.
        AnimatedVisibility(
            visible = !expanded,
            enter = remember {
                // The remember with no keys builds the transition once and keeps it across
                // recompositions. It grows from the bottom edge and fades in from 0.3 alpha, using
                // the same 300 ms that the tween helper classes use.
                expandVertically(animationSpec = tween(300), expandFrom = Alignment.Bottom) +
                    fadeIn(initialAlpha = 0.3f, animationSpec = tween(300))
            },
            exit = remember {
                // The exit mirrors the enter: it shrinks toward the bottom edge and fades out over
                // 300 ms, so collapsing and expanding take the same time.
                shrinkVertically(animationSpec = tween(300), shrinkTowards = Alignment.Bottom) +
                    fadeOut(animationSpec = tween(300))
            },
        ) {
            Spacer(modifier = Modifier.height(16.dp))
        }
        Column(modifier = Modifier) {
            // First slider // Always Media
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = expandedCardArrowOffsetX),
            ) {
                // The start inset is fixed at 16.dp, while the end inset follows
                // seekBarEndPadding, so only the slider's end edge moves as that value changes.
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, end = seekBarEndPadding),
                    verticalArrangement = Arrangement.Center,
                ) {
                    // Variable top gap: as firstSeekBarPaddingVertical changes, the media slider
                    // moves down or up inside the card.
                    Spacer(modifier = Modifier.height(firstSeekBarPaddingVertical))
                    // The number of steps on the slider comes from volumeCeiling. The label is
                    // shown only while expanded, and onLabelClicked checks expanded again, so a
                    // click that arrives while collapsed does nothing. This is the same logic as
                    // ExpandedToggleLambda.
                    VolumeSlider(
                        sharedFunctionality = viewModel.sharedFunctionality,
                        streamIndex = 3, // Always Media Stream
                        increments = volumeCeiling,
                        label = stringResource(id = R.string.media_volume_simple),
                        showLabel = expanded,
                        onLabelClicked = { if (expanded) {
                            // The selected index is set before loading is switched on, so whatever
                            // reacts to loading already sees stream 3 selected.
                            viewModel.setSelectedIndex(3)
                            viewModel.setLoading(true)
                        } },
                    )
                }
                val arrowEnterTransition = remember {
                    expandVertically(animationSpec = tween(300), expandFrom = Alignment.Bottom) +
                        fadeIn(initialAlpha = 0.3f, animationSpec = tween(300))
                }
                val arrowExitTransition = remember {
                    shrinkVertically(animationSpec = tween(300), shrinkTowards = Alignment.Bottom) +
                        fadeOut(animationSpec = tween(300))
                }
                // The arrow is overlaid at the top end of the slider Box. Horizontally it is moved
                // by that Box's end padding, expandedCardArrowOffsetX, and vertically by the Row's
                // top padding, expandedCardArrowOffsetY.
                Box(modifier = Modifier.align(Alignment.TopEnd)) {
                    Row(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(top = expandedCardArrowOffsetY, end = 0.dp)
                    ) {
                        // The arrow turns by arrowRotationDegree and reuses the card's interaction
                        // source and indication. Its click runs the same toggle as the column.
                        CardArrow(
                            rotation = arrowRotationDegree,
                            interactionSource = interactionSource,
                            indication = indication,
                            onClick = { onCardArrowClick.invoke() }
                        )
                    }
                }
            }
            // Passes expanded as isBeingChanged, keeps debugMode off, and supplies the card's
            // interaction source and indication as fallbacks.
            VolumeSliderWhenExpanded(
                navController = navController,
                viewModel = viewModel,
                isBeingChanged = expanded,
                debugMode = false,
                fallbackInteractionSource = interactionSource,
                fallbackIndication = indication
            )
        }
        // Bottom counterpart of the top spacer: it shows only while expanded and uses the same 300
        // ms bottom-anchored transitions.
        AnimatedVisibility(
            visible = expanded,
            enter = remember {
                expandVertically(animationSpec = tween(300), expandFrom = Alignment.Bottom) +
                    fadeIn(initialAlpha = 0.3f, animationSpec = tween(300))
            },
            exit = remember {
                shrinkVertically(animationSpec = tween(300), shrinkTowards = Alignment.Bottom) +
                    fadeOut(animationSpec = tween(300))
            },
        ) {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
