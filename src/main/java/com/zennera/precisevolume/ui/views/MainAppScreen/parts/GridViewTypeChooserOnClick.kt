/*
 * Click adapter that forwards each invocation to the wrapped callback.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

internal class GridViewTypeChooserOnClick(
    private val onClick: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onClick.invoke()
    }
}
