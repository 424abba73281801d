/*
 * Closes the dialog by handing the state and callback to close.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.runtime.MutableState

internal fun dismissFromButton(visibleState: MutableState<Boolean>, onDismissRequest: () -> Unit) {
    close(visibleState, onDismissRequest)
}
