/*
 * Wraps a dialog dismissal as a no-argument callback. When invoked, it forwards its captured
 * overlay, fraction, transition and size states to closeAlertDialogCustom with a fixed duration.
 * This happens only if the dialog was built as dismissable; otherwise the call changes nothing and
 * returns Unit.
 */
package com.zennera.precisevolume.ui.general.dialogs

import kotlin.jvm.internal.Ref
import unnamed.OverlayManager
import unnamed.MutableBooleanState
import androidx.compose.animation.core.MutableTransitionState

class AlertDialogCustomDismiss(
    private val dismissable: Boolean,
    private val overlayManager: OverlayManager,
    private val fraction: MutableBooleanState,
    private val transitionState: MutableTransitionState<Boolean>,
    private val dialogHeightState: Ref.ObjectRef<MutableBooleanState>,
    private val fullDialogHeight: MutableBooleanState,
    private val dialogWidthState: Ref.ObjectRef<MutableBooleanState>,
    private val fullDialogWidth: MutableBooleanState,
    private val onDismissRequest: Function0<Any?>
) : Function0<Any?> {
    /**
     * Fixed at 200 here, whereas the action variant receives its duration from the caller.
     */
    private val duration = 200
    override fun invoke(): Any {
        if (dismissable) {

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
        return Unit
    }
}
