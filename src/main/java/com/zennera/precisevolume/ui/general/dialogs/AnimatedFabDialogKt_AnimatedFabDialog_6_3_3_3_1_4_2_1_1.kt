/*
 * Delegates to close with the visibility state and dismiss callback.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.runtime.MutableState

internal fun dismissFromThirdButton(
    visibleState: MutableState<Boolean>,
    onDismissRequest: () -> Unit
) {
    close(visibleState, onDismissRequest)
}
