/*
 * Requests focus through the supplied FocusRequester, with no other effect.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.ui.focus.FocusRequester

fun alertDialogCustomRequestFocusEffect(
    requester: FocusRequester
) {
    requester.requestFocus()
}
