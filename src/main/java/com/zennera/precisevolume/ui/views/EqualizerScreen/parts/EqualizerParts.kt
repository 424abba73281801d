/*
 * Supplies the Compose building blocks of the equalizer screen: frequency axis labels, a warning
 * caption, tappable option rows, section buttons, a coloured card backdrop, a labelled slider and
 * a row of effect actions. Most of what they show comes from parameters, and user input leaves
 * them only through the lambdas the caller passes in. Colours come mainly from
 * LocalCustomColorsPalette and the Material colour scheme, and fonts from the shared font values.
 * The axis labels and half-width sections read the current screen width from LocalConfiguration,
 * so their sizes follow configuration changes on recomposition.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.parts

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.LocalCustomColorsPalette
import com.zennera.precisevolume.viewmodels.MainViewModel

import unnamed.bodyFont
import unnamed.captionFont
import unnamed.sectionTitleFont
import unnamed.titleFont

/**
 * One axis label: 12 sp body-font text in the palette's text colour, with size and placement left
 * entirely to the caller's modifier and alignment.
 */
@Composable
fun AxisCustomComponent(
    modifier: Modifier,
    text: String,
    textAlign: TextAlign = TextAlign.Start,
) {
    Text(
        text = text,
        modifier = modifier,
        color = LocalCustomColorsPalette.current.textColor,
        fontSize = 12.sp,
        fontFamily = bodyFont,
        textAlign = textAlign,
    )
}

@Composable
fun BasicUndoDisallowedMessage(text: String = stringResource(R.string.warning_cannot_be_undone)) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(1f),
        fontSize = 16.sp,
        fontFamily = captionFont,
    )
}

/**
 * Draws the frequency axis as ten labels from 31 to 16K in one padded row, plus a separate zero
 * label in the bottom-left corner of the enclosing box.
 */
@Composable
fun BottomAxisCustom(
    mainViewModel: MainViewModel,
    modifier: Modifier,
) {
    val configuration = LocalConfiguration.current
    val screenHeightDp = configuration.screenHeightDp
    val screenWidthDp = configuration.screenWidthDp.toFloat()
    Box(modifier) {
        Row(
            Modifier
                .padding(start = 16.5.dp, end = 20.25.dp)
                .fillMaxWidth(1f),
        ) {
            // One modifier value is shared by all ten labels, which works because modifiers are
            // immutable. Each label has weight(1f), so the row splits its width into ten equal
            // columns; e.g. if the row spans a 400 dp screen, 400 − 16.5 − 20.25 = 363.25 dp is
            // left, about 36.3 dp per label.
            val labelModifier =
                Modifier
                    .fillMaxWidth(1f)
                    .widthIn(min = (screenWidthDp - 24).dp)
                    .weight(1f)
            AxisCustomComponent(labelModifier, "31", TextAlign.Center)
            AxisCustomComponent(labelModifier, "62", TextAlign.Center)
            AxisCustomComponent(labelModifier, "125", TextAlign.Center)
            AxisCustomComponent(labelModifier, "250", TextAlign.Center)
            AxisCustomComponent(labelModifier, "500", TextAlign.Center)
            AxisCustomComponent(labelModifier, "1K", TextAlign.Center)
            AxisCustomComponent(labelModifier, "2K", TextAlign.Center)
            AxisCustomComponent(labelModifier, "4K", TextAlign.Center)
            AxisCustomComponent(labelModifier, "8K", TextAlign.Center)
            AxisCustomComponent(labelModifier, "16K", TextAlign.Center)
        }
        // This label sits in the Box, not the Row, so it overlaps the row at the bottom-start
        // corner instead of taking an eleventh column; the leading spaces push its text to the
        // right.
        AxisCustomComponent(Modifier.align(Alignment.BottomStart), "  0", TextAlign.Center)
    }
}

/**
 * A tappable option with a 20 sp title over a 16 sp subtitle. The click, with the given
 * interaction source and indication, sits on the outer full-width column, so the ripple covers the
 * whole option. The caller's modifier goes on the inner padded column, not on the clickable one.
 */
@Composable
fun ClickableSectionOption(
    topText: String,
    bottomText: String,
    onClick: () -> Unit = {},
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    indication: Indication? = LocalIndication.current,
    modifier: Modifier = Modifier,
) {
    Column(
        Modifier
            .fillMaxWidth(1f)
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
            ) {
                onClick()
            },
    ) {
        Column(
            modifier
                .fillMaxWidth(1f)
                .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
        ) {
            Text(
                text = topText,
                color = LocalCustomColorsPalette.current.textColor,
                fontSize = 20.sp,
                fontFamily = titleFont,
            )
            Text(
                text = bottomText,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 16.sp,
                fontFamily = bodyFont,
            )
        }
    }
}

/**
 * An empty card used as a coloured backdrop of the given width and height; its shadow animates to
 * 5 dp over 350 ms when expanded and back to 0 dp when collapsed.
 */
@Composable
fun EqualizerCardBackground(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    color: Color,
    onClick: () -> Unit,
    width: Dp,
    height: Dp,
) {
    val elevation by animateDpAsState(if (expanded) 5.dp else 0.dp, tween(350))
    val colors = CardDefaults.cardColors(containerColor = color)
    val shape = RoundedCornerShape(24.dp)
    // Order matters here: padding comes first, so the 24 dp rounded shadow and clip sit inside the
    // 12 dp side margins. Clickable follows clip, so the touch ripple stays inside the rounded
    // corners. The caller's modifier, width and height come last and size the card within those
    // margins.
    val cardModifier =
        Modifier
            .padding(start = 12.dp, end = 12.dp)
            .shadow(elevation, RoundedCornerShape(24.dp))
            .clip(RoundedCornerShape(24.dp))
    Card(
        modifier =
            cardModifier
                .clickable { onClick() }
                .then(modifier)
                .width(width)
                .height(height),
        shape = shape,
        colors = colors,
    ) {}
}

/**
 * A section button with tap and long-press callbacks. fullWidth picks the layout: either an 80 dp
 * rounded card spanning the width, or an 80 dp box half the screen wide whose title shrinks until
 * it fits.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun EqualizerSection(
    modifier: Modifier = Modifier,
    mainViewModel: MainViewModel,
    title: String,
    selected: Boolean,
    icon: @Composable () -> Unit = {},
    fullWidth: Boolean = true,
    indication: Indication? = LocalIndication.current,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onLongClick: () -> Unit,
    onClick: () -> Unit,
) {
    val configuration = LocalConfiguration.current
    val screenHeightDp = configuration.screenHeightDp
    val screenWidthDp = configuration.screenWidthDp.toFloat()
    // No setting turns the alternate section colours on.
    val alternateSectionColors = false
    val surfaceVariant = MaterialTheme.colorScheme.surfaceVariant
    // Because the flag above is false, the else branch always runs, so a selected section uses
    // sectionColorAlt.
    val selectedColor =
        if (alternateSectionColors) {
            LocalCustomColorsPalette.current.sectionColor
        } else {
            LocalCustomColorsPalette.current.sectionColorAlt
        }
    // Since the default animation spec is used, the background fades between surfaceVariant and
    // the selected colour whenever selected flips, instead of changing in a single frame.
    val backgroundColor by animateColorAsState(if (!selected) surfaceVariant else selectedColor)
    // Full-width sections get 6 dp padding on every side; half-width ones get none, so their box
    // is exactly half the screen wide.
    Box(modifier.padding(if (fullWidth) 6.dp else 0.dp)) {
        if (fullWidth) {
            val colors = CardDefaults.cardColors(containerColor = backgroundColor)
            val shape = RoundedCornerShape(24.dp)
            Card(
                modifier =
                    Modifier
                        .clip(RoundedCornerShape(24.dp))
                        .fillMaxWidth(1f)
                        .height(80.dp)
                        .padding(),
                shape = shape,
                colors = colors,
            ) {
                // Tap and long-press are handled on the row that fills the card, so the ripple
                // from the supplied indication is drawn inside the card's rounded shape.
                Row(
                    Modifier
                        .fillMaxSize()
                        .combinedClickable(
                            interactionSource = interactionSource,
                            indication = indication,
                            onLongClick = { onLongClick() },
                            onClick = { onClick() },
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    icon()
                    Text(
                        text = title,
                        modifier = Modifier.padding(start = 16.dp),
                        color = LocalCustomColorsPalette.current.textColor,
                        fontFamily = sectionTitleFont,
                    )
                }
            }
        } else {
            // Half the screen width in dp; e.g. a 412 dp screen gives a 206 dp box, and the
            // clickable row inside it is 206 − 12 − 20 = 174 dp wide.
            val halfWidth = screenWidthDp / 2
            Box(
                Modifier
                    .width(halfWidth.dp)
                    .height(80.dp),
            ) {
                // This branch uses its own interaction source and no indication instead of the
                // parameters, so tapping a half-width section shows no ripple.
                val rowInteractionSource = remember { MutableInteractionSource() }
                Row(
                    Modifier
                        .width((halfWidth - 12 - 20).dp)
                        .fillMaxHeight(1f)
                        .combinedClickable(
                            interactionSource = rowInteractionSource,
                            indication = null,
                            onLongClick = { onLongClick() },
                            onClick = { onClick() },
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    icon()
                    var readyToDraw by remember { mutableStateOf(false) }
                    // textSize starts at 16 sp and is remembered across recompositions, so each
                    // shrink step carries over into the next layout pass.
                    var textSize by remember { mutableStateOf(16.sp) }
                    Text(
                        text = title,
                        modifier =
                            Modifier
                                .fillMaxWidth(1f)
                                .weight(1f)
                                .padding(start = 16.dp),
                        color = LocalCustomColorsPalette.current.textColor,
                        fontSize = textSize,
                        fontFamily = sectionTitleFont,
                        maxLines = 2,
                        onTextLayout = { textLayoutResult ->
                            // Shrink the title until it fits in two lines
                            if (textLayoutResult.didOverflowHeight) {
                                // Each overflowing layout multiplies the size by 0.9, which
                                // changes state and lays the text out again; e.g. 16 sp becomes
                                // 14.4 sp, then 12.96 sp, repeating until the title fits in two
                                // lines within the 80 dp height.
                                textSize *= 0.9f
                            } else {
                                readyToDraw = true
                            }
                        },
                    )
                }
            }
        }
    }
}

/**
 * A labelled slider: title at the start and bottomText at the end of one line, then an optional
 * spacer and a full-width Material slider over rangeStart to rangeEnd. The slider is driven by
 * value, so the caller must store what onValueChange reports and pass it back in. onValueChange
 * fires while dragging, and onValueChangeFinished fires once the gesture ends.
 */
@Composable
fun HorizontalSlider(
    onValueChange: (Float) -> Unit,
    rangeStart: Int,
    rangeEnd: Int,
    value: Float,
    title: String,
    bottomText: String,
    onValueChangeFinished: () -> Unit,
    paddingBottom: Dp = 0.dp,
    paddingTop: Dp = 0.dp,
    paddingStart: Dp = 0.dp,
    paddingEnd: Dp = 0.dp,
    spacerHeight: Dp = 0.dp,
    color: Color = MaterialTheme.colorScheme.primary,
) {
    Column(
        Modifier
            .padding(start = paddingStart, top = paddingTop, end = paddingEnd, bottom = paddingBottom)
            .fillMaxWidth(1f),
    ) {
        Box(Modifier.fillMaxWidth(1f)) {
            Text(
                text = title,
                modifier = Modifier.align(Alignment.CenterStart),
                color = LocalCustomColorsPalette.current.textColor,
                fontSize = 16.sp,
                fontFamily = bodyFont,
            )
            Text(
                text = bottomText,
                modifier = Modifier.align(Alignment.CenterEnd),
                color = LocalCustomColorsPalette.current.textColor,
                fontSize = 12.sp,
                fontFamily = captionFont,
            )
        }
        if (!isSystemInDarkTheme()) {
            PreciseVolumeApplication.currentApplication
        }
        val interactionSource = remember { MutableInteractionSource() }
        // Clickable with no indication and an empty handler, so taps on the slider's column are
        // taken here and show no ripple.
        Column(
            Modifier
                .fillMaxWidth(1f)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                ) {},
        ) {
            Spacer(Modifier.height(spacerHeight))
            val inactiveTrackColor: Color
            val inactiveTrackAlpha: Float
            // The inactive track follows the system theme, not the app's colour scheme: light grey
            // at 18% alpha in dark mode and black at 25% in light mode. The thumb and the active
            // track both use color.
            if (isSystemInDarkTheme()) {
                inactiveTrackColor = Color.LightGray
                inactiveTrackAlpha = 0.18f
            } else {
                inactiveTrackColor = Color.Black
                inactiveTrackAlpha = 0.25f
            }
            Slider(
                value = value,
                onValueChange = { onValueChange(it) },
                modifier = Modifier.fillMaxWidth(1f),
                valueRange = rangeStart.toFloat()..rangeEnd.toFloat(),
                onValueChangeFinished = { onValueChangeFinished() },
                colors =
                    SliderDefaults.colors(
                        thumbColor = color,
                        activeTrackColor = color,
                        inactiveTrackColor = inactiveTrackColor.copy(alpha = inactiveTrackAlpha),
                    ),
            )
        }
    }
}

/**
 * The main screen's effects actions over the equalizer route, as MainActivityKotlin's content calls
 * them (EqualizerPartsKt.EqualizerSections): turn every effect off, and apply the stored effects
 * again; shown while no section is open. Written from its call: no first-commit file holds its body.
 */
@Composable
fun EqualizerSections(
    mainViewModel: MainViewModel,
    anyVisible: Boolean,
    equalizerEnabled: Boolean,
    lastEqualizerSectionLeftSide: Boolean,
    onDisableAllEffects: () -> Any?,
    onSectionToggled: (Boolean) -> Any?,
    onSyncEffects: () -> Any?,
    modifier: Modifier = Modifier,
) {
    // Draws nothing while any section is visible. Otherwise it shows two text buttons side by
    // side: disable-all, which can always be tapped, and sync, which is enabled only while
    // equalizerEnabled is true. Whatever the callbacks return is discarded.
    if (!anyVisible) {
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { onDisableAllEffects() }) { Text(stringResource(R.string.eq_disable_all_effects)) }
            TextButton(onClick = { onSyncEffects() }, enabled = equalizerEnabled) { Text(stringResource(R.string.eq_sync_effects)) }
        }
    }
}
