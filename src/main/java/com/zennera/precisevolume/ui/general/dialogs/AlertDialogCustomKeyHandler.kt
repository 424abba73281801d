/*
 * Handles key events for the custom dialog while the transition's current state is true. Volume
 * keys go to the application's volume handler and are consumed. Back clears focus and calls
 * onFocusLost. Other keys, or any key while the state is false, return false so the event keeps
 * propagating.
 */
package com.zennera.precisevolume.ui.general.dialogs

import android.view.KeyEvent
import com.zennera.precisevolume.PreciseVolumeApplication
import unnamed.FocusManager
import unnamed.KeyEventWrapper
import unnamed.OverlayManager
import unnamed.j.TransitionState
import unnamed.handleVolumeKeyEvent

class AlertDialogCustomKeyHandler(
    private val transitionState: TransitionState,
    private val focusManager: FocusManager,
    private val onFocusLost: Function0<Any?>,
    private val overlayManager: OverlayManager
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        // Throws ClassCastException if the argument is not a KeyEventWrapper.
        val keyEvent = (p1 as KeyEventWrapper).event

        // While the dialog is shown, volume keys are consumed; back clears focus without consuming the event
        val handled =
            if ((transitionState.currentState.value as Boolean) && (keyEvent.keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyEvent.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)) {
                // With a null diContainer the call is skipped, yet the key is still reported as
                // handled.
                PreciseVolumeApplication.diContainer?.handleVolumeKeyEvent(
                    keyEvent,
                    null,
                    overlayManager
                )
                true
            } else if ((transitionState.currentState.value as Boolean) && keyEvent.keyCode == KeyEvent.KEYCODE_BACK) {
                focusManager.clearFocus()
                onFocusLost.invoke()
                false
            } else {
                false
            }

        return handled
    }
}
