/*
 * Wraps a click lambda in an object that calls it when invoked.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.parts

class EqualizerSectionClick(
    private val onClick: () -> Unit
): Function0<Unit> {
    override fun invoke() {
        onClick()
    }
}
