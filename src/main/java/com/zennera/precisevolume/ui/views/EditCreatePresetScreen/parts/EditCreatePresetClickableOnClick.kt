/*
 * Wraps an onClick callback as a plain function that forwards each call unchanged.
 */
package com.zennera.precisevolume.ui.views.EditCreatePresetScreen.parts


internal class EditCreatePresetClickableOnClick(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}
