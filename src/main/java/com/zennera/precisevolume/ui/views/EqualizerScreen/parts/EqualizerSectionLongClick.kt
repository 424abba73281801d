/*
 * Wraps a long-click lambda in an object that calls it when invoked.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.parts

class EqualizerSectionLongClick(
    private val onLongClick: () -> Unit
): Function0<Unit> {
    override fun invoke() {
        onLongClick()
    }
}
