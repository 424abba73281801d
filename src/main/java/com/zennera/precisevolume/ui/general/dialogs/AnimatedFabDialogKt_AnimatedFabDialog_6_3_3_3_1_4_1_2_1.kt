/*
 * Closes the dialog through close with the same state and callback.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.runtime.MutableState

internal fun dismissFromSecondButton(
    visibleState: MutableState<Boolean>,
    onDismissRequest: () -> Unit
) {
    close(visibleState, onDismissRequest)
}
