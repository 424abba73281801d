/*
 * Supplies the callback objects that ExpandableVolumeSliderKt.ExpandableVolumeSlider uses. Eight
 * transition-spec factories each wrap one animation's FiniteAnimationSpec. A content class turns
 * the held animated values into arguments for ExpandableVolumeSliderContent. A restart block runs
 * ExpandableVolumeSlider again with the same arguments. zeroArg turns a Kotlin lambda into the
 * ZeroArgFunction these classes take and pass on for clicks.
 */
@file:Suppress("ClassName", "UNCHECKED_CAST")
package com.zennera.precisevolume.ui.views.MainAppScreen

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavController
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.AnimationValueState
import unnamed.TransitionSpec
import unnamed.j.ZeroArgFunction

// The classes ExpandableVolumeSliderKt.java names for its animation specs, card content and restart block.

internal fun zeroArg(block: () -> Unit): ZeroArgFunction = object : ZeroArgFunction { override fun invoke(): Any? = block() }

/**
 * Every FiniteAnimationSpec member is delegated to the wrapped spec, so SpecBox behaves exactly
 * like that spec and only adds the TransitionSpec type.
 */
private class SpecBox<T>(spec: FiniteAnimationSpec<T>) : TransitionSpec<T>, FiniteAnimationSpec<T> by spec

/**
 * These eight classes all ignore segment, composer and changed, and build a new spec on every
 * call, so each transition segment gets the same spec.
 */
class `ExpandableVolumeSliderKt$ExpandableVolumeSlider$cardBgColor$2` : (Any?, Any?, Any?) -> Any? {
    override fun invoke(segment: Any?, composer: Any?, changed: Any?): Any? = SpecBox(CardBgColorAnimation()())
}
class `ExpandableVolumeSliderKt$ExpandableVolumeSlider$cardSize$2` : (Any?, Any?, Any?) -> Any? {
    override fun invoke(segment: Any?, composer: Any?, changed: Any?): Any? = SpecBox(CardSizeAnimation()())
}
class `ExpandableVolumeSliderKt$ExpandableVolumeSlider$arrowRotationDegree$2` : (Any?, Any?, Any?) -> Any? {
    override fun invoke(segment: Any?, composer: Any?, changed: Any?): Any? = SpecBox(ArrowRotationDegreeAnimation()())
}
class `ExpandableVolumeSliderKt$ExpandableVolumeSlider$firstSeekBarPaddingVertical$2` : (Any?, Any?, Any?) -> Any? {
    override fun invoke(segment: Any?, composer: Any?, changed: Any?): Any? = SpecBox(FirstSeekBarPaddingVerticalAnimation()())
}
class `ExpandableVolumeSliderKt$ExpandableVolumeSlider$seekBarEndPadding$2` : (Any?, Any?, Any?) -> Any? {
    override fun invoke(segment: Any?, composer: Any?, changed: Any?): Any? = SpecBox(SeekBarEndPaddingAnimation()())
}
class `ExpandableVolumeSliderKt$ExpandableVolumeSlider$expandedCardArrowOffsetX$2` : (Any?, Any?, Any?) -> Any? {
    override fun invoke(segment: Any?, composer: Any?, changed: Any?): Any? = SpecBox(ExpandedCardArrowOffsetXAnimation()())
}
class `ExpandableVolumeSliderKt$ExpandableVolumeSlider$expandedCardArrowOffsetY$2` : (Any?, Any?, Any?) -> Any? {
    override fun invoke(segment: Any?, composer: Any?, changed: Any?): Any? = SpecBox(ExpandedCardArrowOffsetYAnimation()())
}
class `ExpandableVolumeSliderKt$ExpandableVolumeSlider$cardOutlineColor$2` : (Any?, Any?, Any?) -> Any? {
    override fun invoke(segment: Any?, composer: Any?, changed: Any?): Any? = SpecBox(CardOutlineColorAnimation()())
}

/** The card's content lambda as the Function3 Card calls (a cast to Function3 would fail Kotlin's arity check on ComposableLambda). */
private class CardContent(block: @Composable ColumnScope.() -> Unit) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The cast runs once, when CardContent is built, so a block that is not a ComposableLambda
     * throws ClassCastException there rather than when the card draws.
     */
    private val lambda = block as androidx.compose.runtime.internal.ComposableLambda
    /**
     * scope passes through untyped as the ColumnScope receiver, while composer and changed must
     * really be a Composer and an Int or the casts throw.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = lambda.invoke(scope, composer as androidx.compose.runtime.Composer, changed as Int)
}

/** The card's content (ExpandableVolumeSliderContent) over the animated values the Java code holds. */
class `ExpandableVolumeSliderKt$ExpandableVolumeSlider$1$1`(
    interactionSource: InteractionSource, ripple: Indication, onCardArrowClick: ZeroArgFunction, expanded: Boolean,
    navController: NavController, viewModel: MainViewModel, expandedCardArrowOffsetX: AnimationValueState,
    seekBarEndPadding: AnimationValueState, volumeLimit: Int, firstSeekBarPaddingVertical: AnimationValueState,
    expandedCardArrowOffsetY: AnimationValueState, arrowRotationDegree: AnimationValueState,
) : Function3<Any?, Any?, Any?, Any?> by CardContent({
    /**
     * Each AnimationValueState is read through valueState.value while the content composes, so the
     * card gets the current animated value. The casts expect Dp for the offsets and paddings and
     * Float for the rotation; any other type throws. The onCardArrowClick result is dropped.
     */
    ExpandableVolumeSliderContent(
        interactionSource as MutableInteractionSource, ripple, { onCardArrowClick.invoke() }, expanded, navController, viewModel,
        expandedCardArrowOffsetX.valueState.value as Dp, seekBarEndPadding.valueState.value as Dp, volumeLimit,
        firstSeekBarPaddingVertical.valueState.value as Dp, expandedCardArrowOffsetY.valueState.value as Dp,
        arrowRotationDegree.valueState.value as Float,
    )
})

/** The restart block: the Java composable again with this call's arguments (it restarts its own group). */
class `ExpandableVolumeSliderKt$ExpandableVolumeSlider$2`(
    private val navController: NavController, private val viewModel: MainViewModel, private val onCardArrowClick: ZeroArgFunction,
    private val expanded: Boolean, private val modifier: Modifier, private val onExpanded: ZeroArgFunction, private val changed: Int,
    private val default: Int,
) : (Any?, Any?) -> Any? {
    // The second argument is ignored. changed has bit 0 set before it goes through
    // unnamed.ChangedFlags.update, so 6 becomes 7 and 7 stays 7, while default is passed through
    // unchanged.
    override fun invoke(composer: Any?, ignored: Any?): Any? = ExpandableVolumeSliderKt.ExpandableVolumeSlider(navController, viewModel,
        onCardArrowClick, expanded, modifier, onExpanded, composer as androidx.compose.runtime.Composer, unnamed.ChangedFlags.update(changed or 1), default)
}
