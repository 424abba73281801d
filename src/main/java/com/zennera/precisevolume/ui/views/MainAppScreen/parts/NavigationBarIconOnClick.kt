/*
 * Forwards each invocation unchanged to the wrapped click callback.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

private class NavigationBarIconOnClick(val onClick: () -> Unit) : Function0<Unit> {
    override fun invoke(): Unit = onClick()

}
