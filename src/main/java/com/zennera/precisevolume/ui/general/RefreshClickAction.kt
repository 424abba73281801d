/*
 * Function object whose every invocation simply runs the stored click callback.
 */
package com.zennera.precisevolume.ui.general

class RefreshClickAction(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
