/*
 * Composes the body of a vertical volume popup card as one outer box that stacks a fading
 * background, a highlight that slides to the selected mode, three mode buttons, a volume slider
 * and an expand button. Every animated value is recomputed on each recomposition from
 * showExpandedRingMenu (read as a Boolean), selectedMode (read as an Int and compared against 0, 1
 * and 2) and neutralBackgroundAnimated, and is animated with tweens built from the constructor's
 * durations and easings. The slider position comes from the volume precision manager's value flow,
 * coerced into SliderRanges.defaultRange(), while the slider's own range runs from 0 to
 * volumeCeiling. Button clicks and slider moves are handed to handler objects built here from the
 * shared states and the clearTimers and hideOverlays callbacks. Each nested layout opened below is
 * closed by a matching ComposeLayoutHelpers.endLayout call, and the calls must keep that nesting
 * order.
 */
package com.zennera.precisevolume.ui.overlays

import android.os.Vibrator
import androidx.compose.animation.k
import androidx.compose.foundation.e
import androidx.compose.foundation.layout.g
import androidx.compose.foundation.layout.q
import androidx.compose.material3.s0
import androidx.compose.material3.u0
import androidx.compose.runtime.c
import androidx.compose.ui.node.d
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.data.injection.SharedFunctionality
import kotlin.jvm.internal.Lambda
import unnamed.BaseModifier
import unnamed.CardScope
import unnamed.j.ColorValue
import unnamed.ColumnPolicies
import unnamed.ComposeConstants
import unnamed.ComposeLayoutHelpers
import unnamed.ComposeRuntimeHelpers
import unnamed.ComposeTraceKt
import unnamed.LoweredComposeUtils as ComposeUtils
import unnamed.ComposerScopes
import unnamed.ComposerUpdater
import unnamed.CornerRadiusFactory
import unnamed.j.DpValue
import unnamed.EasingCurve
import unnamed.MutableBooleanState
import androidx.compose.runtime.Applier
import unnamed.ReadableValue as ObservableState
import unnamed.RangeUtils
import unnamed.ResourceHelper
import unnamed.ShapeConstants
import unnamed.SliderRanges
import unnamed.StatePolicy
import unnamed.ValueRange

/**
 * A three-argument composable block that receives a CardScope, a composer and change flags; all
 * configuration arrives through the constructor. showExpandedRingMenu and selectedMode are both
 * read during composition and passed on to the click handlers, so a change to either shows up on
 * the next recomposition. The Long values are colors handed to color animations, the slider and
 * the drawing blocks, and the Float values are sizes and paddings.
 */
internal class VerticalVolumePopupCardContent(
    private val sharedFunctionality: SharedFunctionality,
    private val showExpandedRingMenu: MutableBooleanState,
    private val fadeDuration: Int,
    private val fadeEasing: EasingCurve,
    private val selectedMode: MutableBooleanState,
    private val duration: Int,
    private val easing: EasingCurve,
    private val replacementVolumePopupUseSystemColors: ObservableState,
    private val accent: Long,
    private val colorDuration: Int,
    private val neutralBackgroundAnimated: ObservableState,
    private val iconPaddingSmaller: Float,
    private val iconPadding: Float,
    private val behindButtonsColor: Long,
    private val totalExtraIconsHeight: Float,
    private val buttonsBoldedColor: Long,
    private val iconSize: Float,
    private val clearTimers: Function0<Any?>,
    private val hideOverlays: Function1<Any?, Any?>,
    private val delayBeforeShrinking: Int,
    private val vibrator: Vibrator,
    private val accent3: Long,
    private val volumeCeiling: Int,
    private val stream: Int,
    private val onExpandPressed: Function0<Any?>
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Builds the whole card in one pass. Reads of showExpandedRingMenu, selectedMode,
     * neutralBackgroundAnimated and replacementVolumePopupUseSystemColors happen here, so a change
     * to any of them recomposes this block.
     */
    private operator fun invoke(
        cardScope: CardScope,
        composer: c,
        changed: Int
    ) {
        // Returns early, emitting nothing, when the masked change flags equal 16 and composer.G()
        // returns true. In every other case the full body below runs.
        if ((changed and 0x51) == 16 && composer.G()) {
            composer.U()
            return
        }
        // Tracing is optional: the start event is recorded only while a trace is in progress, and
        // the matching end event is gated by the check at the bottom of this method.
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventStart("com.zennera.precisevolume.ui.overlays.VerticalVolumePopupDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VerticalVolumePopupDialog.kt:327)")
        }
        val composerImpl = composer
        composerImpl.a0(-492369756)
        // The value read here is compared to ComposeConstants.emptySlot. Only on a match is a new
        // structural float state created, starting at 0.0f, and passed to composerImpl.m0.
        var rememberedFloatState = composerImpl.P()
        val empty = ComposeConstants.emptySlot
        if (rememberedFloatState === empty) {
            rememberedFloatState = ComposeUtils.mutableStateOf(0.0f, StatePolicy.structural)
            composerImpl.m0(rememberedFloatState)
        }
        composerImpl.t(false)
        composerImpl.a0(-492369756)
        // A scope is created only when the value read from the composer is the empty sentinel.
        if (composerImpl.P() === empty) {
            ComposerScopes.createScope(composerImpl)
        }
        composerImpl.t(false)
        // Collects the precision manager's value flow and converts its current value to Float.
        // Each emission recomposes this block with the new value.
        val storedValue = (androidx.lifecycle.compose.a.a(sharedFunctionality.volumePrecisionManager.valueFlow, composerImpl).value as Number).toFloat()
        val sharedStateFlow = SharedFunctionality.isProWrapper
        // Clamps the stored value into SliderRanges.defaultRange(), so an out-of-range stored
        // value still places the slider thumb inside that range.
        val sliderValue = RangeUtils.coerceIn(SliderRanges.defaultRange(), storedValue)
        // Targets 1.0f while the ring menu is expanded and 0.0f otherwise, fading over
        // fadeDuration with fadeEasing. It later drives the background layer.
        val expandedAlpha = androidx.compose.animation.core.b.b(
            if (showExpandedRingMenu.value as Boolean) 1.0f else 0.0f,
            ComposeUtils.tween(fadeDuration, 0, fadeEasing, 2), composerImpl, 0
        )
        // The first button stays fully opaque when mode 0 is selected or the ring menu is
        // expanded, and fades to 0 otherwise. For example, mode 2 with the menu collapsed gives
        // 0.0f.
        val firstModeAlpha = androidx.compose.animation.core.b.b(
            if ((selectedMode.value as Number).toInt() != 0 && !(showExpandedRingMenu.value as Boolean)) 0.0f else 1.0f,
            ComposeUtils.tween(fadeDuration, 0, fadeEasing, 2), composerImpl, 0
        )
        // Follows the same rule as the first button, but keyed to mode 1.
        val secondModeAlpha = androidx.compose.animation.core.b.b(
            if ((selectedMode.value as Number).toInt() != 1 && !(showExpandedRingMenu.value as Boolean)) 0.0f else 1.0f,
            ComposeUtils.tween(fadeDuration, 0, fadeEasing, 2), composerImpl, 0
        )
        val iconHeight = 24f
        val iconSpacing = 12f
        // 3 × 24 + 12 = 84. This value is the third button's resting top padding and, through the
        // same sum, the row height that scales the highlight's top padding.
        val totalButtonsHeight = 3 * iconHeight + iconSpacing
        if ((selectedMode.value as Number).toInt() == 0) {
            showExpandedRingMenu.value
        }
        // Always targets 0, so the first button keeps its top padding at iconPaddingSmaller.
        val firstButtonTopPadding = androidx.compose.animation.core.b.a(
            0f, ComposeUtils.tween(duration, 0, easing, 2), composerImpl, 0, 12
        )
        // Worked targets: mode 1 expanded gives 18 + 24 = 42, mode 1 collapsed gives 0, mode 2
        // collapsed gives 24 + 12 + 8 = 44, and every other case gives 10 + 24 + 8 = 42.
        val secondButtonTopPadding = androidx.compose.animation.core.b.a(
            if ((selectedMode.value as Number).toInt() == 1) {
                if (showExpandedRingMenu.value as Boolean) 18 + iconHeight else 0f
            } else {
                (if ((selectedMode.value as Number).toInt() == 2 && !(showExpandedRingMenu.value as Boolean)) iconHeight + iconSpacing else 10 + iconHeight) + 8
            },
            ComposeUtils.tween(duration, 0, easing, 2), composerImpl, 0, 12
        )
        // Before Android S the inactive color falls back to black, and the lighter alternative on
        // the next line falls back to white.
        var inactiveColor = if (PreciseVolumeApplication.isAndroidSOrLater) ResourceHelper.colorResource(android.R.color.system_neutral1_1000, composerImpl, 6) else ColorValue.BLACK
        val darkThemeInactiveColor = if (PreciseVolumeApplication.isAndroidSOrLater) ResourceHelper.colorResource(android.R.color.system_neutral1_10, composerImpl, 6) else ColorValue.WHITE
        composerImpl.a0(-1714992775)
        // Precedence is fixed. Outside restricted mode, with the system-colors option on,
        // ColorValue.defaultColor wins. Otherwise the lighter neutral is used only when
        // e.m(composerImpl) returns true, and in the remaining case the darker neutral stays.
        if (!PreciseVolumeApplication.restrictedMode && (replacementVolumePopupUseSystemColors.value as Boolean)) {
            inactiveColor = ColorValue.defaultColor
        } else if (e.m(composerImpl)) {
            inactiveColor = darkThemeInactiveColor
        }
        composerImpl.t(false)
        // Follows the same rule as the other mode alphas, keyed to mode 2. It is computed after
        // the inactive color, but it is only used by the third button further down.
        val thirdModeAlpha = androidx.compose.animation.core.b.b(
            if ((selectedMode.value as Number).toInt() != 2 && !(showExpandedRingMenu.value as Boolean)) 0.0f else 1.0f,
            ComposeUtils.tween(fadeDuration, 0, fadeEasing, 2), composerImpl, 0
        )
        // Each button animates between accent when its mode is selected and the resolved inactive
        // color otherwise, over colorDuration. Only this first button uses fadeEasing; the other
        // two use easing.
        val firstButtonColor = k.a(
            if ((selectedMode.value as Number).toInt() == 0) accent else inactiveColor,
            ComposeUtils.tween(colorDuration, 0, fadeEasing, 2), composerImpl, 0, 12
        )
        val secondButtonColor = k.a(
            if ((selectedMode.value as Number).toInt() == 1) accent else inactiveColor,
            ComposeUtils.tween(colorDuration, 0, easing, 2), composerImpl, 0, 12
        )
        val thirdButtonColor = k.a(
            if ((selectedMode.value as Number).toInt() == 2) accent else inactiveColor,
            ComposeUtils.tween(colorDuration, 0, easing, 2), composerImpl, 0, 12
        )
        // The third button sits at the top (0) only in mode 2 with the menu collapsed. In every
        // other case it moves down by totalButtonsHeight, which is 84.
        val thirdButtonTopPadding = androidx.compose.animation.core.b.a(
            if ((selectedMode.value as Number).toInt() == 2 && !(showExpandedRingMenu.value as Boolean)) 0f else totalButtonsHeight,
            ComposeUtils.tween(duration, 0, easing, 2), composerImpl, 0, 12
        )
        val modifier = BaseModifier.instance
        val fillMaxSize = q.c

        // Outer box holding the background, the mode buttons, the slider and the expand button
        composerImpl.a0(733328855)
        val boxAlignment = ComposeConstants.boxAlignment
        // Every box and column below is built with the same steps: get a measure policy, read the
        // key hash and locals, check the applier, emit the node, apply the policy, locals and key
        // hash, then materialize the modifier.
        val outerPolicy = androidx.compose.foundation.layout.e.c(boxAlignment, false, composerImpl, 0)
        composerImpl.a0(-1323940314)
        val outerKeyHash = ComposeRuntimeHelpers.currentKeyHash(composerImpl)
        val outerLocals = composerImpl.p()
        val nodeFactory = d.b
        val outerContent = androidx.compose.ui.layout.d.m(fillMaxSize)
        val applier = composerImpl.a
        // Layout nodes can only be emitted under an Applier. Otherwise
        // ComposeRuntimeHelpers.invalidApplier runs and a NullPointerException is thrown, so
        // nothing is emitted.
        if (applier !is Applier<*>) {
            ComposeRuntimeHelpers.invalidApplier()
            throw NullPointerException()
        }
        composerImpl.d0()
        // The branch depends on composerImpl.O, and only the first branch passes nodeFactory. The
        // same flag also forces the key hash to be written just below.
        if (composerImpl.O) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.p0()
        }
        val setMeasurePolicy = d.f
        androidx.compose.runtime.d.j(composerImpl, outerPolicy, setMeasurePolicy)
        val setLocals = d.e
        androidx.compose.runtime.d.j(composerImpl, outerLocals, setLocals)
        val setKeyHash = d.i
        // The key hash is written when composerImpl.O is set or when the value read from the
        // composer differs from the current hash, so an unchanged hash skips the write.
        if (composerImpl.O || composerImpl.P() != outerKeyHash) {
            ComposeLayoutHelpers.setCompositeKeyHash(outerKeyHash, composerImpl, outerKeyHash, setKeyHash)
        }
        ComposeLayoutHelpers.materializeModifier(0, outerContent, ComposerUpdater(composerImpl), composerImpl, 2058660585)
        val boxScope = g.a
        val fullWidth = q.e(modifier, 1.0f)
        composerImpl.a0(913491740)
        // The background graphics-layer block is cached. It is rebuilt only when expandedAlpha
        // reports a change or the slot is still the empty sentinel; otherwise the cached instance
        // is reused.
        val expandedAlphaChanged = composerImpl.g(expandedAlpha)
        var backgroundLayer = composerImpl.P()
        if (expandedAlphaChanged || backgroundLayer === empty) {
            backgroundLayer = `VerticalVolumePopupDialogKt$VerticalVolumePopupDialog$2$3$3$1$2$1$1$1`(expandedAlpha)
            composerImpl.m0(backgroundLayer)
        }
        val backgroundLayerBlock = backgroundLayer as Function1<Any?, Any?>
        composerImpl.t(false)
        // The cached block is applied to the full-width modifier, so the background box fades with
        // expandedAlpha.
        val backgroundModifier = androidx.compose.ui.graphics.b.n(fullWidth, backgroundLayerBlock)

        // Background box drawn behind the buttons
        composerImpl.a0(733328855)
        val backgroundPolicy = androidx.compose.foundation.layout.e.c(boxAlignment, false, composerImpl, 0)
        composerImpl.a0(-1323940314)
        val backgroundKeyHash = ComposeRuntimeHelpers.currentKeyHash(composerImpl)
        val backgroundLocals = composerImpl.p()
        val backgroundContent = androidx.compose.ui.layout.d.m(backgroundModifier)
        if (applier !is Applier<*>) {
            ComposeRuntimeHelpers.invalidApplier()
            throw NullPointerException()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.p0()
        }
        androidx.compose.runtime.d.j(composerImpl, backgroundPolicy, setMeasurePolicy)
        androidx.compose.runtime.d.j(composerImpl, backgroundLocals, setLocals)
        if (composerImpl.O || composerImpl.P() != backgroundKeyHash) {
            ComposeLayoutHelpers.setCompositeKeyHash(backgroundKeyHash, composerImpl, backgroundKeyHash, setKeyHash)
        }
        ComposeLayoutHelpers.materializeModifier(0, backgroundContent, ComposerUpdater(composerImpl), composerImpl, 2058660585)
        val canvasModifier = androidx.compose.ui.graphics.b.n(
            fillMaxSize,
            `VerticalVolumePopupDialogKt$VerticalVolumePopupDialog$2$3$3$1$2$1$2$1`.c
        )
        composerImpl.a0(913492057)
        // The two results are combined with a non-short-circuit or, so both inputs are always
        // checked. The drawing block is rebuilt when either behindButtonsColor or
        // totalExtraIconsHeight changes.
        val canvasInputsChanged = composerImpl.f(behindButtonsColor) or composerImpl.d(totalExtraIconsHeight)
        var drawBehindButtons = composerImpl.P()
        if (canvasInputsChanged || drawBehindButtons === empty) {
            drawBehindButtons = `VerticalVolumePopupDialogKt$VerticalVolumePopupDialog$2$3$3$1$2$1$2$2$1`(totalExtraIconsHeight, behindButtonsColor)
            composerImpl.m0(drawBehindButtons)
        }
        val drawBehindButtonsBlock = drawBehindButtons as Function1<Any?, Any?>
        composerImpl.t(false)
        // Draws with the cached block on a modifier that has its own fixed layer block applied.
        // The endLayout call that follows closes the background box.
        e.b(canvasModifier, drawBehindButtonsBlock, composerImpl, 6)
        ComposeLayoutHelpers.endLayout(composerImpl, false, true, false, false)

        // How far the highlight is pulled up when the ring menu is expanded
        val highlightOffsetTarget: Float
        // Worked targets: expanded in mode 1 gives 42, expanded in mode 0 gives 42 + 42 = 84, and
        // mode 2 or a collapsed menu gives 0.
        if (showExpandedRingMenu.value as Boolean) {
            if ((selectedMode.value as Number).toInt() == 1) {
                highlightOffsetTarget = 42f
            } else if ((selectedMode.value as Number).toInt() == 0) {
                val expandedButtonHeight = 42f
                highlightOffsetTarget = expandedButtonHeight + expandedButtonHeight
            } else {
                highlightOffsetTarget = 0f
            }
        } else {
            highlightOffsetTarget = 0f
        }
        // Uses a tween 25 shorter than the button movement. For example, a duration of 300 gives
        // 275, so the highlight finishes moving before the buttons do.
        val highlightOffset = androidx.compose.animation.core.b.a(
            highlightOffsetTarget, ComposeUtils.tween(duration - 25, 0, easing, 2), composerImpl, 0, 12
        )
        val edgePadding = 6f
        // neutralBackgroundAnimated × 84 − offset + 6. For example, 1.0 with an offset of 84 gives
        // 6, and 0 with an offset of 42 gives −36.
        val highlightTopPadding = (neutralBackgroundAnimated.value as Number).toFloat() * (iconHeight + iconHeight + iconHeight + iconSpacing) -
            (highlightOffset.value as DpValue).value + edgePadding
        val highlightColumnBase = q.e(ComposeUtils.layered(modifier, 1.0f), 1.0f)
        val minTopPadding = 0f
        // The top padding is floored at 0, so the −36 from the example above becomes 0. The other
        // three sides keep edgePadding (6).
        val highlightColumnModifier = androidx.compose.foundation.layout.b.t(
            highlightColumnBase, edgePadding,
            if (highlightTopPadding.compareTo(minTopPadding) <= 0) minTopPadding else highlightTopPadding,
            edgePadding, edgePadding
        )

        // Column holding the highlight of the selected mode
        composerImpl.a0(-483455358)
        val topArrangement = androidx.compose.foundation.layout.a.c
        val highlightColumnPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, ComposeConstants.columnAlignment, composerImpl, 0)
        composerImpl.a0(-1323940314)
        val highlightColumnKeyHash = ComposeRuntimeHelpers.currentKeyHash(composerImpl)
        val highlightColumnLocals = composerImpl.p()
        val highlightColumnContent = androidx.compose.ui.layout.d.m(highlightColumnModifier)
        if (applier !is Applier<*>) {
            ComposeRuntimeHelpers.invalidApplier()
            throw NullPointerException()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.p0()
        }
        androidx.compose.runtime.d.j(composerImpl, highlightColumnPolicy, setMeasurePolicy)
        androidx.compose.runtime.d.j(composerImpl, highlightColumnLocals, setLocals)
        if (composerImpl.O || composerImpl.P() != highlightColumnKeyHash) {
            ComposeLayoutHelpers.setCompositeKeyHash(highlightColumnKeyHash, composerImpl, highlightColumnKeyHash, setKeyHash)
        }
        ComposeLayoutHelpers.materializeModifier(0, highlightColumnContent, ComposerUpdater(composerImpl), composerImpl, 2058660585)
        // The highlight box draws accent inside CornerRadiusFactory.roundedShape. It holds the
        // crossfading icon of the current mode.
        val highlightModifier = androidx.compose.foundation.layout.b.f(
            q.e(e.e(androidx.compose.ui.draw.b.b(modifier, CornerRadiusFactory.roundedShape), accent, ShapeConstants.defaultShape), 1.0f)
        )
        composerImpl.a0(733328855)
        val highlightPolicy = androidx.compose.foundation.layout.e.c(boxAlignment, false, composerImpl, 0)
        composerImpl.a0(-1323940314)
        val highlightKeyHash = ComposeRuntimeHelpers.currentKeyHash(composerImpl)
        val highlightLocals = composerImpl.p()
        val highlightContent = androidx.compose.ui.layout.d.m(highlightModifier)
        if (applier !is Applier<*>) {
            ComposeRuntimeHelpers.invalidApplier()
            throw NullPointerException()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.p0()
        }
        androidx.compose.runtime.d.j(composerImpl, highlightPolicy, setMeasurePolicy)
        androidx.compose.runtime.d.j(composerImpl, highlightLocals, setLocals)
        if (composerImpl.O || composerImpl.P() != highlightKeyHash) {
            ComposeLayoutHelpers.setCompositeKeyHash(highlightKeyHash, composerImpl, highlightKeyHash, setKeyHash)
        }
        ComposeLayoutHelpers.materializeModifier(0, highlightContent, ComposerUpdater(composerImpl), composerImpl, 2058660585)
        val highlightIconModifier = boxScope.a(androidx.compose.foundation.layout.b.q(modifier, iconPadding), ComposeConstants.iconAlignment)
        val currentMode = (selectedMode.value as Number).toInt()
        // Uses a tween of length 1 for the crossfade, so switching the selected mode swaps the
        // highlight icon almost at once.
        val crossfadeSpec = ComposeUtils.tween(1, 0, easing, 2)
        // Crossfades on currentMode. The content block also receives selectedMode,
        // buttonsBoldedColor, accent, duration and iconSize.
        androidx.compose.animation.e.i(
            currentMode, highlightIconModifier, crossfadeSpec, null,
            ResourceHelper.composableLambda(
                composerImpl, -116094428,
                `VerticalVolumePopupDialogKt$VerticalVolumePopupDialog$2$3$3$1$2$1$3$1$1`(selectedMode, buttonsBoldedColor, accent, duration, iconSize)
            ),
            composerImpl, 24576, 8
        )
        // The first endLayout closes the highlight box and the second closes the highlight column.
        // Removing either would break the nesting of every layout that follows.
        ComposeLayoutHelpers.endLayout(composerImpl, false, true, false, false)
        ComposeLayoutHelpers.endLayout(composerImpl, false, true, false, false)

        // First mode button
        (selectedMode.value as Number).toInt()
        // The button's top offset is its animated padding plus iconPaddingSmaller; the sides use
        // iconPadding and the bottom is 0.0f.
        val firstButtonPadded = androidx.compose.foundation.layout.b.u(
            ComposeUtils.layered(modifier, 0.0f), iconPadding,
            (firstButtonTopPadding.value as DpValue).value + iconPaddingSmaller, iconPadding, 0.0f, 8
        )
        composerImpl.a0(913500223)
        // The alpha layer block is cached the same way as the background block, rebuilt only when
        // firstModeAlpha changes or the slot is empty.
        val firstAlphaChanged = composerImpl.g(firstModeAlpha)
        var firstButtonLayer = composerImpl.P()
        if (firstAlphaChanged || firstButtonLayer === empty) {
            firstButtonLayer = `VerticalVolumePopupDialogKt$VerticalVolumePopupDialog$2$3$3$1$2$1$4$1`(firstModeAlpha)
            composerImpl.m0(firstButtonLayer)
        }
        val firstButtonLayerBlock = firstButtonLayer as Function1<Any?, Any?>
        composerImpl.t(false)
        val firstButtonModifier = androidx.compose.ui.graphics.b.n(firstButtonPadded, firstButtonLayerBlock)
        // The click handler receives delayBeforeShrinking, vibrator, both shared states,
        // neutralBackgroundAnimated, sharedFunctionality, clearTimers and hideOverlays. The icon
        // block receives iconSize and the animated firstButtonColor.
        androidx.compose.material3.d.m(
            `VerticalVolumePopupDialogKt$VerticalVolumePopupDialog$2$3$3$1$2$1$5`(
                delayBeforeShrinking, vibrator, showExpandedRingMenu, selectedMode,
                neutralBackgroundAnimated, sharedFunctionality, clearTimers, hideOverlays
            ),
            firstButtonModifier, false, null, null,
            ResourceHelper.composableLambda(
                composerImpl, 2142312297,
                `VerticalVolumePopupDialogKt$VerticalVolumePopupDialog$2$3$3$1$2$1$6`(iconSize, firstButtonColor)
            ),
            composerImpl, 196608, 28
        )

        // Second mode button
        (selectedMode.value as Number).toInt()
        val secondButtonPadded = androidx.compose.foundation.layout.b.u(
            ComposeUtils.layered(modifier, 0.0f), iconPadding,
            (secondButtonTopPadding.value as DpValue).value + iconPaddingSmaller, iconPadding, 0.0f, 8
        )
        composerImpl.a0(913503677)
        val secondAlphaChanged = composerImpl.g(secondModeAlpha)
        var secondButtonLayer = composerImpl.P()
        if (secondAlphaChanged || secondButtonLayer === empty) {
            secondButtonLayer = `VerticalVolumePopupDialogKt$VerticalVolumePopupDialog$2$3$3$1$2$1$7$1`(secondModeAlpha)
            composerImpl.m0(secondButtonLayer)
        }
        val secondButtonLayerBlock = secondButtonLayer as Function1<Any?, Any?>
        composerImpl.t(false)
        val secondButtonModifier = androidx.compose.ui.graphics.b.n(secondButtonPadded, secondButtonLayerBlock)
        // Receives the same handler inputs as the first button, but uses secondButtonColor and the
        // second alpha layer.
        androidx.compose.material3.d.m(
            `VerticalVolumePopupDialogKt$VerticalVolumePopupDialog$2$3$3$1$2$1$8`(
                delayBeforeShrinking, vibrator, showExpandedRingMenu, selectedMode,
                neutralBackgroundAnimated, sharedFunctionality, clearTimers, hideOverlays
            ),
            secondButtonModifier, false, null, null,
            ResourceHelper.composableLambda(
                composerImpl, 1571051794,
                `VerticalVolumePopupDialogKt$VerticalVolumePopupDialog$2$3$3$1$2$1$9`(iconSize, secondButtonColor)
            ),
            composerImpl, 196608, 28
        )

        // Third mode button
        (selectedMode.value as Number).toInt()
        val thirdButtonPadded = androidx.compose.foundation.layout.b.u(
            ComposeUtils.layered(modifier, 0.0f), iconPadding,
            (thirdButtonTopPadding.value as DpValue).value + iconPaddingSmaller, iconPadding, 0.0f, 8
        )
        composerImpl.a0(913506272)
        val thirdAlphaChanged = composerImpl.g(thirdModeAlpha)
        var thirdButtonLayer = composerImpl.P()
        if (thirdAlphaChanged || thirdButtonLayer === empty) {
            thirdButtonLayer = `VerticalVolumePopupDialogKt$VerticalVolumePopupDialog$2$3$3$1$2$1$10$1`(thirdModeAlpha)
            composerImpl.m0(thirdButtonLayer)
        }
        val thirdButtonLayerBlock = thirdButtonLayer as Function1<Any?, Any?>
        composerImpl.t(false)
        val thirdButtonModifier = androidx.compose.ui.graphics.b.n(thirdButtonPadded, thirdButtonLayerBlock)
        // Unlike the first two buttons, this handler receives neither vibrator nor
        // neutralBackgroundAnimated. Its inputs are the menu and mode states, clearTimers,
        // hideOverlays, sharedFunctionality and delayBeforeShrinking.
        androidx.compose.material3.d.m(
            `VerticalVolumePopupDialogKt$VerticalVolumePopupDialog$2$3$3$1$2$1$11`(
                showExpandedRingMenu, clearTimers, hideOverlays, sharedFunctionality, selectedMode, delayBeforeShrinking
            ),
            thirdButtonModifier, false, null, null,
            ResourceHelper.composableLambda(
                composerImpl, 2083129905,
                `VerticalVolumePopupDialogKt$VerticalVolumePopupDialog$2$3$3$1$2$1$12`(iconSize, thirdButtonColor)
            ),
            composerImpl, 196608, 28
        )

        // Column holding the volume slider
        val sliderHeightModifier = q.g(q.e(modifier, 1.0f), 296f)
        val sliderAlignment = ComposeConstants.sliderAlignment
        // The slider column is aligned inside the outer box with sliderAlignment. It is passed
        // 296f as a height, with 60f and 52f as further padding values.
        val sliderColumnModifier = androidx.compose.foundation.layout.b.u(
            boxScope.a(sliderHeightModifier, sliderAlignment), 0.0f, 60f, 0.0f, 52f, 5
        )
        val sliderColumnAlignment = ComposeConstants.sliderColumnAlignment
        composerImpl.a0(-483455358)
        val sliderColumnPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, sliderColumnAlignment, composerImpl, 48)
        composerImpl.a0(-1323940314)
        val sliderColumnKeyHash = ComposeRuntimeHelpers.currentKeyHash(composerImpl)
        val sliderColumnLocals = composerImpl.p()
        val sliderColumnContent = androidx.compose.ui.layout.d.m(sliderColumnModifier)
        if (applier !is Applier<*>) {
            ComposeRuntimeHelpers.invalidApplier()
            throw NullPointerException()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.p0()
        }
        androidx.compose.runtime.d.j(composerImpl, sliderColumnPolicy, setMeasurePolicy)
        androidx.compose.runtime.d.j(composerImpl, sliderColumnLocals, setLocals)
        if (composerImpl.O || composerImpl.P() != sliderColumnKeyHash) {
            ComposeLayoutHelpers.setCompositeKeyHash(sliderColumnKeyHash, composerImpl, sliderColumnKeyHash, setKeyHash)
        }
        ComposeLayoutHelpers.materializeModifier(0, sliderColumnContent, ComposerUpdater(composerImpl), composerImpl, 2058660585)
        // The slider colors are built from accent and accent3 only.
        val sliderColors = s0.c(accent, accent, accent3, composerImpl, 0, 6, 1012)
        // The slider range runs from 0 to volumeCeiling, while its value was clamped to
        // SliderRanges.defaultRange(). The two ranges are set independently.
        val valueRange = ValueRange(0.0f, volumeCeiling.toFloat())
        val sliderModifier = androidx.compose.ui.layout.d.j(
            androidx.compose.ui.graphics.b.n(modifier, `VerticalVolumePopupDialogKt$VerticalVolumePopupDialog$2$3$3$1$2$1$13$1`.c),
            `VerticalVolumePopupDialogKt$VerticalVolumePopupDialog$2$3$3$1$2$1$13$2`.c
        )
        // On each slider change the handler receives clearTimers, hideOverlays,
        // sharedFunctionality, the stream, volumeCeiling and the clamped slider value at the time
        // this composition ran.
        val sliderCallback = `VerticalVolumePopupDialogKt$VerticalVolumePopupDialog$2$3$3$1$2$1$13$3`(
            clearTimers, hideOverlays, sharedFunctionality, stream, volumeCeiling, sliderValue
        )
        val sliderFinishedCallback = `VerticalVolumePopupDialogKt$VerticalVolumePopupDialog$2$3$3$1$2$1$13$4`.c
        val thumbContent = ResourceHelper.composableLambda(
            composerImpl, 2021526621,
            `VerticalVolumePopupDialogKt$VerticalVolumePopupDialog$2$3$3$1$2$1$13$5`(sliderValue, behindButtonsColor)
        )
        // The thumb block receives sliderValue and behindButtonsColor, and the track block
        // receives accent3 and accent.
        u0.b(
            sliderValue, sliderCallback, sliderModifier, false, sliderFinishedCallback, sliderColors, null, 0, thumbContent,
            ResourceHelper.composableLambda(
                composerImpl, -993953348,
                `VerticalVolumePopupDialogKt$VerticalVolumePopupDialog$2$3$3$1$2$1$13$6`(accent3, accent)
            ),
            valueRange, composerImpl, 905994240, 0, 200
        )
        // Closes the slider column, so the expand box that follows is placed in the outer box
        // rather than inside the column.
        ComposeLayoutHelpers.endLayout(composerImpl, false, true, false, false)

        // Box holding the expand button
        val expandBoxModifier = androidx.compose.foundation.layout.b.u(
            boxScope.a(modifier, sliderAlignment), 0.0f, 0.0f, 0.0f, 4f, 7
        )
        composerImpl.a0(733328855)
        val expandBoxPolicy = androidx.compose.foundation.layout.e.c(boxAlignment, false, composerImpl, 0)
        composerImpl.a0(-1323940314)
        val expandBoxKeyHash = ComposeRuntimeHelpers.currentKeyHash(composerImpl)
        val expandBoxLocals = composerImpl.p()
        val expandBoxContent = androidx.compose.ui.layout.d.m(expandBoxModifier)
        if (applier !is Applier<*>) {
            ComposeRuntimeHelpers.invalidApplier()
            throw NullPointerException()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.p0()
        }
        androidx.compose.runtime.d.j(composerImpl, expandBoxPolicy, setMeasurePolicy)
        androidx.compose.runtime.d.j(composerImpl, expandBoxLocals, setLocals)
        if (composerImpl.O || composerImpl.P() != expandBoxKeyHash) {
            ComposeLayoutHelpers.setCompositeKeyHash(expandBoxKeyHash, composerImpl, expandBoxKeyHash, setKeyHash)
        }
        ComposeLayoutHelpers.materializeModifier(0, expandBoxContent, ComposerUpdater(composerImpl), composerImpl, 2058660585)
        composerImpl.a0(913531063)
        // The click wrapper is rebuilt only when onExpandPressed changes or the slot is empty, so
        // the button keeps a stable callback across recompositions.
        val expandPressedChanged = composerImpl.i(onExpandPressed)
        var expandClick = composerImpl.P()
        if (expandPressedChanged || expandClick === empty) {
            expandClick = `VerticalVolumePopupDialogKt$VerticalVolumePopupDialog$2$3$3$1$2$1$14$1$1`(onExpandPressed)
            composerImpl.m0(expandClick)
        }
        val expandClickBlock = expandClick as Function0<Any?>
        composerImpl.t(false)
        androidx.compose.material3.d.m(
            expandClickBlock, null, false, null, null,
            ResourceHelper.composableLambda(
                composerImpl, 1073513356,
                `VerticalVolumePopupDialogKt$VerticalVolumePopupDialog$2$3$3$1$2$1$14$2`(accent)
            ),
            composerImpl, 196608, 30
        )
        ComposeLayoutHelpers.endLayout(composerImpl, false, true, false, false)
        // Closes the outer box last. The trace end event is recorded only when this call returns
        // true.
        if (ComposeLayoutHelpers.endLayoutAndCheckTrace(composerImpl, false, true, false, false)) {
            ComposeTraceKt.traceEventEnd()
        }
    }

    /**
     * Adapter that lets the block be called through Function3. It casts the arguments to
     * CardScope, c and an Int, and throws ClassCastException on any other types. It always returns
     * Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        invoke(p1 as CardScope, p2 as c, (p3 as Number).toInt())
        return Unit
    }
}
