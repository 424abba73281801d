/*
 * Supplies the pieces of the vertical popup card under the exact names
 * VerticalVolumePopupCardContent calls. Each function or object takes the card's loosely typed
 * arguments, casts them back to typed states, colours and callbacks, and hands them to a named
 * fragment, such as a layer, an icon or a ringer action. The slider's change and finish handlers,
 * its thumb and its track are built here directly. Colours arrive as packed Longs and are rebuilt
 * by color(). Animated states pass through raw() so the fragments get the State that holds the
 * value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ObjectPropertyName", "FunctionName", "ClassName")
package com.zennera.precisevolume.ui.overlays

import android.os.Vibrator
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.zennera.precisevolume.data.injection.SharedFunctionality
import unnamed.VolumeConversions
import unnamed.VolumeSteps

// The lambdas the lowered popup card (VerticalVolumePopupCardContent) names by their compiled class
// names, joined to the first commit's fragments that hold their bodies (BehindIconsAlphaLayer,
// DrawBehindButtons, ModeIconContent, the alpha layers, OnDismissVolumePopup, RingMenuDismissAction,
// SetRingerModeAction, the mode icons, RotateLayer270, LandscapeLayoutPolicy, AccentIcon). The
// slider's change handler, its finish handler, thumb and track stand in no first-commit file and are
// written from the card's call.

/** The state behind an animate join's box (its Color values come out as the composables read them). */
private fun <T> raw(state: State<*>): State<T> = ((state as? unnamed.j.ObservableState)?.state ?: state) as State<T>

/**
 * Rebuilds a Color from the bits RingMenuContent packed with value.toLong(). The Long-to-ULong
 * conversion keeps every bit, so the colour comes back unchanged.
 */
private fun color(raw: Long) = Color(raw.toULong())

/**
 * raw() unwraps an ObservableState to its inner state, or keeps the state as given, before the
 * layer reads it.
 */
internal fun `VerticalVolumePopupDialogKt$VerticalVolumePopupDialog$2$3$3$1$2$1$1$1`(expandedAlpha: State<*>) =
    BehindIconsAlphaLayer(raw(expandedAlpha))

/**
 * Holds a fixed layer for the card to read, rather than a function to call.
 */
internal object `VerticalVolumePopupDialogKt$VerticalVolumePopupDialog$2$3$3$1$2$1$2$1` {
    // @JvmField in an object makes this a static field with no getter, which is how the card reads
    // it.
    @JvmField val c = EmptyGraphicsLayer
}

/**
 * The height arrives as the dp float that RingMenuContent took from totalExtraIconsHeight.value.
 */
internal fun `VerticalVolumePopupDialogKt$VerticalVolumePopupDialog$2$3$3$1$2$1$2$2$1`(totalExtraIconsHeight: Float, behindButtonsColor: Long) =
    DrawBehindButtons(totalExtraIconsHeight, color(behindButtonsColor))

/**
 * The result is typed as a composable taking an Int, which is the shape the card invokes.
 */
internal fun `VerticalVolumePopupDialogKt$VerticalVolumePopupDialog$2$3$3$1$2$1$3$1$1`(
    selectedMode: MutableState<Any?>, buttonsBoldedColor: Long, accent: Long, duration: Int, iconSize: Float,
): @Composable (Int) -> Unit = with(BoxScopeInstance) {
    // BoxScopeInstance supplies the BoxScope receiver that ModeIconContent is called with.
    // selectedMode is the caller's Int state, cast back.
    ModeIconContent(selectedMode as MutableState<Int>, color(buttonsBoldedColor), color(accent), duration, iconSize)
}

/**
 * This layer reads the first mode's alpha through raw().
 */
internal fun `VerticalVolumePopupDialogKt$VerticalVolumePopupDialog$2$3$3$1$2$1$4$1`(firstModeAlpha: State<*>) = AlphaGraphicsLayer(raw(firstModeAlpha))

/**
 * The parameters follow the card's order, and the body reorders them into OnDismissVolumePopup's
 * order. A change to either signature has to be matched here.
 */
internal fun `VerticalVolumePopupDialogKt$VerticalVolumePopupDialog$2$3$3$1$2$1$5`(
    delayBeforeShrinking: Int, vibrator: Vibrator, showExpandedRingMenu: MutableState<Any?>, selectedMode: MutableState<Any?>,
    neutralBackgroundAnimated: State<*>, sharedFunctionality: SharedFunctionality, clearTimers: () -> Any?, hideOverlays: (Any?) -> Any?,
) = OnDismissVolumePopup(delayBeforeShrinking, vibrator, showExpandedRingMenu as MutableState<Boolean>, selectedMode as MutableState<Int>,
    raw(neutralBackgroundAnimated), sharedFunctionality, clearTimers as () -> Unit, hideOverlays as (Boolean) -> Unit)

/**
 * The vibrate icon takes its size first and its colour state second.
 */
internal fun `VerticalVolumePopupDialogKt$VerticalVolumePopupDialog$2$3$3$1$2$1$6`(iconSize: Float, firstButtonColor: State<*>) =
    VibrateIcon(iconSize, raw(firstButtonColor))

/**
 * This is the second mode's alpha layer.
 */
internal fun `VerticalVolumePopupDialogKt$VerticalVolumePopupDialog$2$3$3$1$2$1$7$1`(secondModeAlpha: State<*>) =
    SilentAlphaGraphicsLayer(raw(secondModeAlpha))

/**
 * RingMenuDismissAction takes these same values in yet another order. Only the casts and raw()
 * change the values on the way through.
 */
internal fun `VerticalVolumePopupDialogKt$VerticalVolumePopupDialog$2$3$3$1$2$1$8`(
    delayBeforeShrinking: Int, vibrator: Vibrator, showExpandedRingMenu: MutableState<Any?>, selectedMode: MutableState<Any?>,
    neutralBackgroundAnimated: State<*>, sharedFunctionality: SharedFunctionality, clearTimers: () -> Any?, hideOverlays: (Any?) -> Any?,
) = RingMenuDismissAction(showExpandedRingMenu as MutableState<Boolean>, clearTimers as () -> Unit, hideOverlays as (Boolean) -> Unit,
    sharedFunctionality, raw(neutralBackgroundAnimated), vibrator, selectedMode as MutableState<Int>, delayBeforeShrinking)

/**
 * SilentIconComposable takes the colour before the size, which is the reverse of VibrateIcon.
 */
internal fun `VerticalVolumePopupDialogKt$VerticalVolumePopupDialog$2$3$3$1$2$1$9`(iconSize: Float, secondButtonColor: State<*>) =
    SilentIconComposable(raw(secondButtonColor), iconSize)

/**
 * This is the third mode's alpha layer.
 */
internal fun `VerticalVolumePopupDialogKt$VerticalVolumePopupDialog$2$3$3$1$2$1$10$1`(thirdModeAlpha: State<*>) = NormalAlphaLayer(raw(thirdModeAlpha))

/**
 * Unlike the two actions above, this one receives no vibrator and no animated background.
 */
internal fun `VerticalVolumePopupDialogKt$VerticalVolumePopupDialog$2$3$3$1$2$1$11`(
    showExpandedRingMenu: MutableState<Any?>, clearTimers: () -> Any?, hideOverlays: (Any?) -> Any?, sharedFunctionality: SharedFunctionality,
    selectedMode: MutableState<Any?>, delayBeforeShrinking: Int,
) = SetRingerModeAction(showExpandedRingMenu as MutableState<Boolean>, clearTimers as () -> Unit, hideOverlays as (Boolean) -> Unit,
    sharedFunctionality, selectedMode as MutableState<Int>, delayBeforeShrinking)

/**
 * Unlike its neighbours, this returns a lambda, so raw() and ExpandedRingMenuIcon run only when
 * the card composes it.
 */
internal fun `VerticalVolumePopupDialogKt$VerticalVolumePopupDialog$2$3$3$1$2$1$12`(iconSize: Float, thirdButtonColor: State<*>): @Composable () -> Unit =
    { ExpandedRingMenuIcon(iconSize, raw(thirdButtonColor)) }

/**
 * This object exposes RotateLayer270 as a static field.
 */
internal object `VerticalVolumePopupDialogKt$VerticalVolumePopupDialog$2$3$3$1$2$1$13$1` {
    @JvmField val c = RotateLayer270
}

/**
 * This object exposes LandscapeLayoutPolicy as a static field.
 */
internal object `VerticalVolumePopupDialogKt$VerticalVolumePopupDialog$2$3$3$1$2$1$13$2` {
    @JvmField val c = LandscapeLayoutPolicy
}

/** The slider moved: keep the popup up and set the stream to the volume's steps. */
internal class `VerticalVolumePopupDialogKt$VerticalVolumePopupDialog$2$3$3$1$2$1$13$3`(
    private val clearTimers: () -> Any?,
    private val hideOverlays: (Any?) -> Any?,
    private val sharedFunctionality: SharedFunctionality,
    private val stream: Int,
    private val volumeCeiling: Int,
    private val sliderValue: Float,
) : (Float) -> Unit {
    /**
     * The card builds this handler with the slider's arguments and calls it on every value change.
     */
    override fun invoke(value: Float) {
        // The popup's timers are cleared first, and then the overlays are told false.
        clearTimers()
        hideOverlays(false)
        // The slider value and VolumeSteps.maxLargeIntVolume() go to
        // VolumeConversions.volumeToSteps, and the result is set on the stream this handler was
        // built for.
        sharedFunctionality.modifyVolume(VolumeConversions.volumeToSteps(VolumeSteps.maxLargeIntVolume(), value), stream)
    }
}

/** Nothing to do when the drag ends. */
internal object `VerticalVolumePopupDialogKt$VerticalVolumePopupDialog$2$3$3$1$2$1$13$4` {
    /**
     * The volume is already applied on each change, so the finish handler is left as an empty
     * lambda.
     */
    @JvmField val c: () -> Unit = {}
}

/** The slider's thumb, in the colour behind the buttons. */
@OptIn(ExperimentalMaterial3Api::class)
internal fun `VerticalVolumePopupDialogKt$VerticalVolumePopupDialog$2$3$3$1$2$1$13$5`(sliderValue: Float, behindButtonsColor: Long): Any {
    // The thumb ignores the SliderState it is given. Its interaction source is remembered inside
    // the lambda, so the same source survives recompositions of the thumb.
    val thumb: @Composable (SliderState) -> Unit =
        { SliderDefaults.Thumb(remember { MutableInteractionSource() }, colors = SliderDefaults.colors(thumbColor = color(behindButtonsColor))) }
    // The thumb is returned as Any, so the card must cast it back to the slider's thumb type.
    return thumb
}

/** The slider's track: the accent up to the thumb, accent3 after it. */
@OptIn(ExperimentalMaterial3Api::class)
internal fun `VerticalVolumePopupDialogKt$VerticalVolumePopupDialog$2$3$3$1$2$1$13$6`(accent3: Long, accent: Long): Any {
    // The track draws from the SliderState it receives. The active part, up to the thumb, uses
    // accent, and the rest uses accent3.
    val track: @Composable (SliderState) -> Unit =
        { state -> SliderDefaults.Track(state, colors = SliderDefaults.colors(activeTrackColor = color(accent), inactiveTrackColor = color(accent3))) }
    // Like the thumb, the track is returned untyped for the card to cast.
    return track
}

/**
 * This wraps a () -> Any? callback as a () -> Unit for the expand button.
 */
internal class `VerticalVolumePopupDialogKt$VerticalVolumePopupDialog$2$3$3$1$2$1$14$1$1`(private val onExpandPressed: () -> Any?) : () -> Unit {
    override fun invoke() {
        // The callback's result is dropped. Only the call matters.
        onExpandPressed()
    }
}

/**
 * The expand button's icon is drawn in the rebuilt accent colour.
 */
internal fun `VerticalVolumePopupDialogKt$VerticalVolumePopupDialog$2$3$3$1$2$1$14$2`(accent: Long) = AccentIcon(color(accent))
