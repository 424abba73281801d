/*
 * Calls c(true) on the focus handler only when the keyboard state is false and visible is true;
 * the cast throws for other handler types.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import unnamed.FocusHandler
import unnamed.StateDelegate
import unnamed.ValueHolder

fun clearFocusWhenKeyboardHidden(
    keyboardState: ValueHolder<Boolean>,
    visible: StateDelegate<Boolean>,
    focusManager: FocusHandler
) {
    if (!keyboardState.value && visible.value) {
        (focusManager as androidx.compose.ui.focus.d).c(true)
    }
}
