/*
 * Same dismissal callback as the fixed-duration variant, except the caller supplies the duration
 * that is passed through to closeAlertDialogCustom.
 */
package com.zennera.precisevolume.ui.general.dialogs

import kotlin.jvm.internal.Ref
import unnamed.OverlayManager
import unnamed.MutableBooleanState
import androidx.compose.animation.core.MutableTransitionState

class AlertDialogCustomDismissAction(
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
    override fun invoke(): Any {
        // With dismissable false, closeAlertDialogCustom is not called, so onDismissRequest is not
        // handed on from here.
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
