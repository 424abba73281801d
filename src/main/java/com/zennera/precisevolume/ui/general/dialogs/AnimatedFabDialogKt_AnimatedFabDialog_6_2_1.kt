/*
 * Asks the given requester to take focus.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.ui.focus.FocusRequester

internal fun requestFocus(requester: FocusRequester) {
    requester.requestFocus()
}
