package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.times
import androidx.compose.runtime.withFrameNanos
import kotlin.jvm.internal.Ref

/**
 * Sets the dialog to [defaultFraction] of its full size without animation, then after a short
 * delay sets it back to its full size using [standardDuration] as the animation duration.
 */
internal suspend fun animateAlertDialogCustom(
    animationDuration: Ref.ObjectRef<MutableState<Int>>,
    fraction: MutableState<Float>,
    defaultFraction: Float,
    dialogHeightState: Ref.ObjectRef<MutableState<Dp>>,
    fullDialogHeight: MutableState<Dp>,
    dialogWidthState: Ref.ObjectRef<MutableState<Dp>>,
    fullDialogWidth: MutableState<Dp>,
    standardDuration: Int,
    fractionDialogWidthState: MutableState<Dp>,
    fractionDialogHeightState: MutableState<Dp>
) {
    // A zero duration makes the shrink to the fraction immediate instead of animated.
    animationDuration.element.value = 0
    fraction.value = defaultFraction

    // For example, defaultFraction 0.8 and a full height of 400.dp give 320.dp.
    dialogHeightState.element.value = fraction.value * fullDialogHeight.value
    dialogWidthState.element.value = fraction.value * fullDialogWidth.value

    animationDuration.element.value = 0
    // Awaiting a frame lets the zero duration and shrunken size take effect before the standard duration
    // is restored. Without it the grow back to full size could happen without animation.
    withFrameNanos { }
    animationDuration.element.value = standardDuration

    dialogHeightState.element.value = fullDialogHeight.value
    dialogWidthState.element.value = fullDialogWidth.value
    fractionDialogWidthState.value = Dp(0f)
    fractionDialogHeightState.value = Dp(0f)
}
