/*
 * Lays out the full-screen body of the dialog and wires its keyboard, focus, click and animation
 * handling. It reads keyboard visibility, the focus controller and the context, and launches
 * effects for keyboard changes and for the requester. It then emits an outer box holding an
 * ime-padded scrim, a click-catching layer for outside taps, a shadow strip and an inner box for
 * the dialog. Inside the inner box, two visibility-driven blocks keyed on transitionState.current
 * run: the first is given Lambda4 with the centring offsets and surface values, and the second is
 * given Lambda6 with the content slots. OverlayHost is added last when the application's container
 * exists.
 */
package com.zennera.precisevolume.ui.general.dialogs

import android.content.Context
import androidx.compose.foundation.layout.ImePaddingFactory   // mended: the library's synthetic imePadding factory, which source can't reach
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.ui.overlays.OverlaysKt
import com.zennera.precisevolume.ui.util.UtilKt
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import androidx.compose.ui.graphics.Color
import unnamed.ComposeConstants
import unnamed.ComposeRuntimeHelpers
import unnamed.ComposeTraceKt
import unnamed.j.ou as Composer   // mended: the composer KeyboardAsState takes
import unnamed.ComposerHelpers
import unnamed.ComposerUpdater
import unnamed.CoroutineBuilders
import unnamed.Density
import unnamed.Dp
import unnamed.Easings
import unnamed.Equality
import unnamed.FocusController
import unnamed.InspectorFlags
import androidx.compose.foundation.interaction.MutableInteractionSource
import unnamed.LayoutHelpers
import unnamed.Modifier
import unnamed.ModifierCompanion
import unnamed.MutableBooleanState
import androidx.compose.runtime.Applier
import unnamed.ReadableValue as ObservableState   // mended: the states read untyped
import unnamed.OverlayManager
import unnamed.RememberHelpers
import unnamed.Shape
import unnamed.SystemBarState
import androidx.compose.animation.core.MutableTransitionState
import unnamed.TweenParams
import unnamed.TweenSpec

/**
 * Receives duration and initialDelay from AlertDialogCustomLambda5 rather than defining them, so
 * both visibility blocks here share that caller's timing.
 */
internal class AlertDialogCustomLambda52(
    private val imePadding: ObservableState,
    private val animationDuration: Ref.ObjectRef<MutableBooleanState>,
    private val backgroundShadow: ObservableState,
    private val transitionState: MutableTransitionState<Boolean>,
    private val requester: androidx.compose.ui.focus.d,
    private val edgePadding: Float,
    private val onFocusLost: Function0<Any?>,
    private val overlayManager: OverlayManager,
    private val dismissable: Boolean,
    private val fraction: MutableBooleanState,
    private val dialogHeightState: Ref.ObjectRef<MutableBooleanState>,
    private val fullDialogHeight: MutableBooleanState,
    private val dialogWidthState: Ref.ObjectRef<MutableBooleanState>,
    private val fullDialogWidth: MutableBooleanState,
    private val duration: Int,
    private val onDismissRequest: Function0<Any?>,
    private val dialogWidthAnimated: ObservableState,
    private val dialogHeightAnimated: ObservableState,
    private val initialDelay: Int,
    private val modifier: Modifier,
    private val localDensity: Density,
    private val roundedCornerRadius: ObservableState,
    private val shadowElevation: ObservableState,
    private val containerColor: Long,
    private val tonalElevation: Float,
    private val icon: Function2<Any?, Any?, Any?>,
    private val title: Function2<Any?, Any?, Any?>,
    private val shape: Shape,
    private val iconContentColor: Long,
    private val titleContentColor: Long,
    private val textContentColor: Long,
    private val buttonsMainAxisSpacing: Float,
    private val buttonsCrossAxisSpacing: Float,
    private val dismissButton: Function3<Any?, Any?, Any?, Any?>,
    private val confirmButton: Function3<Any?, Any?, Any?, Any?>,
    private val text: Function3<Any?, Any?, Any?, Any?>
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Uses the same 0xb mask test as the parent lambda: only a result of 2 with G() true skips
        // everything below.
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.c).G()) {
            (composer as androidx.compose.runtime.c).U()
        } else {
            if (ComposeTraceKt.isTracing()) {
                ComposeTraceKt.beginTrace("com.zennera.precisevolume.ui.general.dialogs.AlertDialogCustom.<anonymous>.<anonymous> (AlertDialogCustom.kt:335)")
            }
            val keyboardAsState = UtilKt.KeyboardAsState(composer)
            val composerImpl = composer as androidx.compose.runtime.c
            composerImpl.m(androidx.compose.ui.platform.o.m)
            val focusController = composerImpl.m(androidx.compose.ui.platform.o.f) as FocusController
            // With the keyboard reported hidden the offset is 0f whatever imePadding holds; with
            // it shown and imePadding at 16 dp, for example, the offset is 16f.
            val imeOffset = if (keyboardAsState.getValue() as Boolean) (imePadding.getValue() as Dp).value else 0f
            // Read through the ObjectRef on each composition, so replacing
            // animationDuration.element changes the tween length from the next pass onwards.
            val animationMillis = (animationDuration.element.getValue() as Number).toInt()
            val mainEasing = Easings.mainEasing
            androidx.compose.animation.core.b.a(imeOffset, TweenSpec.tween(animationMillis, 0, mainEasing, 2), composerImpl, 0, 12)
            val context = composerImpl.m(androidx.compose.ui.platform.i.b) as Context
            val rememberedScope = RememberHelpers.rememberedInGroups(composerImpl, 773894976, -492369756)
            val empty = ComposeConstants.Empty
            // A scope is created and remembered only when the slot reads Empty, so recompositions
            // keep the first one.
            if (rememberedScope === empty) {
                RememberHelpers.rememberScope(CoroutineBuilders.createScope(EmptyCoroutineContext, composerImpl), composerImpl)
            }
            composerImpl.t(false)
            composerImpl.t(false)
            // The keyboard value is passed as the key, and Block1 receives the keyboard state,
            // transitionState and focusController, with null in its last slot.
            CoroutineBuilders.launchedEffect(keyboardAsState.getValue(), AlertDialogCustomLambda52Block1(keyboardAsState, transitionState, focusController, null), composerImpl, 64)
            val emptyModifier = ModifierCompanion.empty
            val fillMaxSize = androidx.compose.foundation.layout.q.c
            val backgroundLayer = androidx.compose.ui.graphics.b.n(fillMaxSize, AlertDialogCustomLambda52Lambda2.INSTANCE)
            val inspectorMode = InspectorFlags.mode
            val imePadded = androidx.compose.ui.b.a(backgroundLayer, ImePaddingFactory())   // mended: the same factory by its join's name
            val scrim = Color.scrim
            // backgroundShadow supplies the first float of Color.copy, which is the alpha, so a
            // value of 0.4 gives the scrim at 40 percent opacity.
            val scrimColor = Color.copy(scrim, (backgroundShadow.getValue() as Number).toFloat(), 0.0f, 0.0f, 0.0f, 14)
            val rectShape = CoroutineBuilders.defaultShape
            val background = androidx.compose.foundation.e.e(imePadded, scrimColor, rectShape)

            // Outer box that fills the screen behind the dialog
            composerImpl.a0(733328855)
            val boxAlignment = ComposeConstants.BoxAlignment
            val measurePolicy = androidx.compose.foundation.layout.e.c(boxAlignment, false, composerImpl, 0)
            composerImpl.a0(-1323940314)
            val keyHash = ComposeRuntimeHelpers.compositeKeyHash(composerImpl)
            val localMap = composerImpl.p()
            val nodeFactory = androidx.compose.ui.node.d.b
            val content = androidx.compose.ui.layout.d.m(background)
            // The applier check is made once here and reused for the inner box, which repeats the
            // same node setup without recomputing it.
            val validApplier = composerImpl.a_2 is Applier<*>
            if (!validApplier) {
                ComposeRuntimeHelpers.invalidApplier()
            }
            composerImpl.d0()
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.p0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.d.f
            androidx.compose.runtime.d.j(composerImpl, measurePolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.d.e
            androidx.compose.runtime.d.j(composerImpl, localMap, setLocalMap)
            val setKeyHash = androidx.compose.ui.node.d.i_2
            // The key hash is written only on the O branch or when the stored value differs from
            // keyHash; an equal hash skips the update.
            if (composerImpl.O || !Equality.areEqual(composerImpl.P(), keyHash)) {
                LayoutHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            LayoutHelpers.materialize(0, content, ComposerUpdater(composerImpl), composerImpl, 2058660585)
            val boxScope = androidx.compose.foundation.layout.g.a
            androidx.lifecycle.compose.a.a(SystemBarState.trackedState, composerImpl)
            // Collected here and read later as a Dp to size the shadow strip.
            val shadowHeightState = androidx.lifecycle.compose.a.a(SystemBarState.shadowHeight, composerImpl)
            composerImpl.a0(-812583827)
            val requesterChanged = composerImpl.g(requester)
            var focusEffect = composerImpl.P()
            // The focus effect is rebuilt when g(requester) reports true or the slot is Empty;
            // otherwise the stored Block2 is reused.
            if (requesterChanged || focusEffect === empty) {
                focusEffect = AlertDialogCustomLambda52Block2(requester, null)
                composerImpl.m0(focusEffect)
            }
            composerImpl.t(false)
            // Keyed on the constant Unit, unlike the keyboard effect above, so its key never
            // changes between passes.
            CoroutineBuilders.launchedEffect(Unit, focusEffect as Function2<Any?, Any?, Any?>, composerImpl, 70)
            // Block3 receives the key events of the full-screen layer that the requester is
            // attached to, together with transitionState, focusController, onFocusLost and
            // overlayManager.
            val keyModifier = androidx.compose.ui.input.key.a.c(androidx.compose.foundation.k.b(2, androidx.compose.ui.focus.a.k(fillMaxSize, requester), true), AlertDialogCustomLambda52Block3(transitionState, focusController, onFocusLost, overlayManager))
            composerImpl.a0(-492369756)
            val rememberedSource = composerImpl.P()
            // A new interaction source comes from rememberInteractionSource only when the slot
            // reads Empty; otherwise the stored one is cast and reused.
            val interactionSource = if (rememberedSource === empty) RememberHelpers.rememberInteractionSource(composerImpl) else rememberedSource
            composerImpl.t(false)
            // Clicks on the scrim outside the dialog
            androidx.compose.foundation.layout.e.a(androidx.compose.foundation.e.h(keyModifier, interactionSource as MutableInteractionSource, null, false, null, AlertDialogCustomLambda52Block4(dismissable, overlayManager, fraction, transitionState, dialogHeightState, fullDialogHeight, dialogWidthState, fullDialogWidth, duration, onDismissRequest), 28), composerImpl, 0)
            val shadowModifier = androidx.compose.ui.graphics.b.n(boxScope.a(androidx.compose.foundation.layout.q.e(emptyModifier, 1.0f), ComposeConstants.ShadowAlignment), AlertDialogCustomLambda52Lambda3.INSTANCE)
            val shadowHeight = (shadowHeightState.getValue() as Dp).value
            val factor = 2f
            // The strip's height is shadowHeight times factor, so 24 dp gives 48 dp, and it uses
            // the same backgroundShadow alpha as the scrim.
            androidx.compose.foundation.layout.e.a(androidx.compose.foundation.e.e(androidx.compose.foundation.layout.q.g(shadowModifier, shadowHeight * factor), Color.copy(scrim, (backgroundShadow.getValue() as Number).toFloat(), 0.0f, 0.0f, 0.0f, 14), rectShape), composerImpl, 0)
            // edgePadding fills the first and third float slots, and 0 fills the second and
            // fourth.
            val dialogModifier = androidx.compose.foundation.layout.b.u(boxScope.a(emptyModifier, ComposeConstants.DialogAlignment), edgePadding, 0.0f, edgePadding, 0.0f, 10)

            // Inner box holding the dialog itself
            composerImpl.a0(733328855)
            val innerMeasurePolicy = androidx.compose.foundation.layout.e.c(boxAlignment, false, composerImpl, 0)
            composerImpl.a0(-1323940314)
            val innerKeyHash = ComposeRuntimeHelpers.compositeKeyHash(composerImpl)
            val innerLocalMap = composerImpl.p()
            val innerContent = androidx.compose.ui.layout.d.m(dialogModifier)
            if (!validApplier) {
                ComposeRuntimeHelpers.invalidApplier()
            }
            composerImpl.d0()
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.p0()
            }
            androidx.compose.runtime.d.j(composerImpl, innerMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.d.j(composerImpl, innerLocalMap, setLocalMap)
            if (composerImpl.O || !Equality.areEqual(composerImpl.P(), innerKeyHash)) {
                LayoutHelpers.updateCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
            }
            LayoutHelpers.materialize(0, innerContent, ComposerUpdater(composerImpl), composerImpl, 2058660585)
            // Offsets that keep the shrinking dialog centred, never negative
            val widthOffset = ((fullDialogWidth.getValue() as Dp).value - (dialogWidthAnimated.getValue() as Dp).value) / factor
            val zero = 0f
            // The strict comparison sends an offset of exactly 0 to the zero branch, which gives
            // the same result.
            val horizontalOffset = if (widthOffset.compareTo(zero) > 0) widthOffset else zero
            val heightOffset = ((fullDialogHeight.getValue() as Dp).value - (dialogHeightAnimated.getValue() as Dp).value) / factor
            val verticalOffset = if (heightOffset.compareTo(zero) > 0) heightOffset else zero
            // Read from transitionState.current at composition time and used as the shown flag for
            // the first block below.
            val visible = transitionState.current.getValue() as Boolean
            val enterEasing = Easings.enterEasing
            // The enter side uses duration, initialDelay and enterEasing, while the exit side uses
            // duration with 0 in the second slot and mainEasing, so closing starts without the
            // initialDelay wait.
            androidx.compose.animation.e.e(visible, null,
                    androidx.compose.animation.i.f(TweenParams(duration, initialDelay, enterEasing), 0.0f, 2),
                    androidx.compose.animation.i.g(TweenSpec.tween(duration, 0, mainEasing, 2), 2), null,
                    ComposerHelpers.composableLambda(composerImpl, 1443206178,
                    AlertDialogCustomLambda52Lambda4(horizontalOffset, verticalOffset, modifier, roundedCornerRadius, shadowElevation, dialogHeightAnimated, dialogWidthAnimated, containerColor, tonalElevation)), composerImpl,
                    196608, 18)
            composerImpl.a0(-812579068)
            val sizeKeysChanged = composerImpl.g(localDensity) or composerImpl.g(fullDialogHeight) or composerImpl.g(fullDialogWidth)
            var positionCallback = composerImpl.P()
            // Lambda5 is rebuilt when localDensity, fullDialogHeight or fullDialogWidth reports a
            // change through g; otherwise the stored callback is reused. The or operators do not
            // short-circuit, so all three checks run.
            if (sizeKeysChanged || positionCallback === empty) {
                positionCallback = AlertDialogCustomLambda52Lambda5(fullDialogHeight, fullDialogWidth, localDensity)
                composerImpl.m0(positionCallback)
            }
            composerImpl.t(false)
            // The callback is attached to the caller's modifier, not to dialogModifier, and that
            // result is what the second block receives.
            val measuredModifier = androidx.compose.ui.layout.d.n(modifier, positionCallback as Function1<Any?, Any?>)
            // Both the enter and exit specs are combined through .a with a second transition that
            // reads fraction at composition time; a fraction of 0.9, for example, is passed to
            // both sides.
            androidx.compose.animation.e.e(transitionState.current.getValue() as Boolean, measuredModifier,
                    androidx.compose.animation.i.f(TweenParams(duration, initialDelay, enterEasing), 0.0f, 2)
                    .a(androidx.compose.animation.i.h(TweenParams(duration, initialDelay, mainEasing), (fraction.getValue() as Number).toFloat(), 4)),
                    androidx.compose.animation.i.g(TweenSpec.tween(duration, 0, mainEasing, 2), 2)
                    .a(androidx.compose.animation.i.i(TweenSpec.tween(duration, 0, mainEasing, 2), (fraction.getValue() as Number).toFloat(), 4)),
                    null,
                    ComposerHelpers.composableLambda(composerImpl, -859654823,
                    AlertDialogCustomLambda52Lambda6(icon, title, shape, containerColor, tonalElevation, iconContentColor, titleContentColor, textContentColor, buttonsMainAxisSpacing, buttonsCrossAxisSpacing, dismissButton, confirmButton,
                    overlayManager, fraction, transitionState, dialogHeightState, fullDialogHeight, dialogWidthState, fullDialogWidth, duration, onDismissRequest, animationDuration, text)), composerImpl, 196608, 16)
            // OverlayHost is emitted after these groups end and before the ones ended below.
            LayoutHelpers.endGroups(composerImpl, false, true, false, false)
            val container = PreciseVolumeApplication.diContainer
            composerImpl.a0(-709426960)
            // With no container only the OverlayHost call is skipped; the a0 call above and the
            // calls after the if run in both cases.
            if (container != null) {
                OverlaysKt.OverlayHost(container, overlayManager, false, composerImpl, 456, 0)
            }
            LayoutHelpers.endGroups(composerImpl, false, false, true, false)
            composerImpl.t(false)
            if (ComposeTraceKt.isTracing()) {
                ComposeTraceKt.endTrace()
            }
        }
        return Unit
    }
}
