/*
 * Wraps a dismiss callback as a Function0 that forwards every call to it.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

class firstStartMessageLambda1(private val onDismissRequest: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        onDismissRequest()
    }
}
