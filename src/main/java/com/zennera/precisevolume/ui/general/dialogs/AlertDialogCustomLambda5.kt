/*
 * Builds the dialog's composable content in two steps. It first remembers one focus requester for
 * this composition slot. It then hands the dismissal state to AlertDialogCustomLambda51, and
 * nearly every parameter, the requester and the two local timing constants to
 * AlertDialogCustomLambda52, which runs inside MainAppTheme. The Ref.ObjectRef fields are passed
 * on as the wrappers themselves, so any lambda that later replaces their element changes what the
 * others read on their next pass.
 */
package com.zennera.precisevolume.ui.general.dialogs

import com.zennera.precisevolume.ui.theme.ThemeKt
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import unnamed.ComposeConstants
import unnamed.ComposeTraceKt
import unnamed.Composer
import unnamed.ComposerHelpers
import unnamed.Density
import unnamed.Modifier
import unnamed.MutableBooleanState
import unnamed.ReadableValue as ObservableState   // mended: the states read untyped
import unnamed.OverlayManager
import unnamed.Shape
import androidx.compose.animation.core.MutableTransitionState

/**
 * Every constructor value is stored unchanged and only forwarded; this class reads none of the
 * states itself.
 */
internal class AlertDialogCustomLambda5(
    private val dismissable: Boolean,
    private val overlayManager: OverlayManager,
    private val fraction: MutableBooleanState,
    private val transitionState: MutableTransitionState<Boolean>,
    private val dialogHeightState: Ref.ObjectRef<MutableBooleanState>,
    private val fullDialogHeight: MutableBooleanState,
    private val dialogWidthState: Ref.ObjectRef<MutableBooleanState>,
    private val fullDialogWidth: MutableBooleanState,
    private val onDismissRequest: Function0<Any?>,
    private val imePadding: ObservableState,
    private val animationDuration: Ref.ObjectRef<MutableBooleanState>,
    private val backgroundShadow: ObservableState,
    private val edgePadding: Float,
    private val onFocusLost: Function0<Any?>,
    private val dialogWidthAnimated: ObservableState,
    private val dialogHeightAnimated: ObservableState,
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

    // Forwarded as the duration argument to both AlertDialogCustomLambda51 and
    // AlertDialogCustomLambda52.
    private val duration = 200
    // Forwarded only to AlertDialogCustomLambda52, where it is the second argument of each enter
    // TweenParams, while the exit tweens there pass 0 in that place.
    private val initialDelay = 20

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // p2 is masked with 0xb, so p2 = 2 or 6 yields 2 and p2 = 3 yields 3. Only a result of 2
        // together with G() returning true takes the U() branch; in every other case the trace,
        // requester and content below are built.
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.c).G()) {
            (composer as androidx.compose.runtime.c).U()
        } else {
            if (ComposeTraceKt.isTracing()) {
                // The end call below is guarded by the same check, so begin and end stay paired
                // unless tracing is switched on or off between them.
                ComposeTraceKt.beginTrace("com.zennera.precisevolume.ui.general.dialogs.AlertDialogCustom.<anonymous> (AlertDialogCustom.kt:326)")
            }
            val composerImpl = composer as androidx.compose.runtime.c
            composerImpl.a0(-492369756)
            var rememberedRequester = composerImpl.P()
            // The requester is created only when the slot read back equals ComposeConstants.Empty,
            // and it is then handed to m0; on later passes the stored instance is reused, so the
            // requester given to AlertDialogCustomLambda52 keeps its identity.
            if (rememberedRequester === ComposeConstants.Empty) {
                rememberedRequester = androidx.compose.ui.focus.d()
                composerImpl.m0(rememberedRequester)
            }
            composerImpl.t(false)
            val requester = rememberedRequester as androidx.compose.ui.focus.d
            androidx.activity.compose.a.a(false, AlertDialogCustomLambda51(dismissable, overlayManager, fraction, transitionState, dialogHeightState, fullDialogHeight, dialogWidthState, fullDialogWidth, duration, onDismissRequest), composerImpl, 0, 1)
            // Lambda52 compares the captured requester with g(requester) to decide whether its
            // focus effect must be rebuilt, so a new requester on every pass would rebuild that
            // effect each time.
            ThemeKt.MainAppTheme(false, false, false, false, ComposerHelpers.composableLambda(composerImpl, 317563078, AlertDialogCustomLambda52(imePadding, animationDuration, backgroundShadow, transitionState, requester, edgePadding, onFocusLost, overlayManager, dismissable, fraction, dialogHeightState, fullDialogHeight, dialogWidthState, fullDialogWidth, duration, onDismissRequest, dialogWidthAnimated, dialogHeightAnimated, initialDelay, modifier, localDensity, roundedCornerRadius, shadowElevation, containerColor, tonalElevation, icon, title, shape, iconContentColor, titleContentColor, textContentColor, buttonsMainAxisSpacing, buttonsCrossAxisSpacing, dismissButton, confirmButton, text)), composerImpl, 24576, 15)
            if (ComposeTraceKt.isTracing()) {
                ComposeTraceKt.endTrace()
            }
        }
        return Unit
    }
}
