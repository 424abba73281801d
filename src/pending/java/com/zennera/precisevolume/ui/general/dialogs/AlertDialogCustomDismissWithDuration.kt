/*
 * Wraps one dismiss request as a callable: invoking it hands every stored overlay manager, state,
 * ref and duration to closeAlertDialogCustom in one call, or does nothing when dismissable is
 * false.
 */
package com.zennera.precisevolume.ui.general.dialogs

import kotlin.jvm.internal.Ref
import unnamed.OverlayManager
import unnamed.MutableBooleanState
import androidx.compose.animation.core.MutableTransitionState

/**
 * Same as AlertDialogCustomDismiss, but the caller chooses the close duration instead of the fixed
 * 200.
 */
class AlertDialogCustomDismissWithDuration(
    private val dismissable: Boolean,
    private val overlayManager: OverlayManager,
    private val fraction: MutableBooleanState,
    private val transitionState: MutableTransitionState<Boolean>,
    private val dialogHeightState: Ref.ObjectRef<MutableBooleanState>,
    private val fullDialogHeight: MutableBooleanState,
    private val dialogWidthState: Ref.ObjectRef<MutableBooleanState>,
    private val fullDialogWidth: MutableBooleanState,
    private val duration: Int,
    private val onDismissRequest: Function0<Any?>
) : Function0<Any?> {
    /**
     * Takes no arguments and reads only the values fixed at construction.
     */
    override fun invoke(): Any {
        // onDismissRequest is only handed to closeAlertDialogCustom, and only when dismissable is
        // true.
        if (dismissable) {

            // Passing the two Ref.ObjectRef holders, not their elements, lets
            // closeAlertDialogCustom see whatever element each holds when the close runs.
            closeAlertDialogCustom(
                overlayManager,
                fraction,
                transitionState,
                dialogHeightState,
                fullDialogHeight,
                dialogWidthState,
                fullDialogWidth,
                duration,
                onDismissRequest
            )
        }
        // Both paths return Unit, so the caller gets the same value whether or not a close
        // started.
        return Unit
    }
}
