/*
 * Passes the given requester to the static function b of e.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

fun requestInitialFocus(requester: androidx.compose.ui.focus.e) {
    androidx.compose.ui.focus.e.b(requester)
}
