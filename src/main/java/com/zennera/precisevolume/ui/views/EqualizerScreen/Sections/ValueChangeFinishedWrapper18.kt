/*
 * Each invoke delegates straight to onValueChangeFinished, and its return value is discarded.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections


internal class ValueChangeFinishedWrapper18(
    private val onValueChangeFinished: Function0<Any?>,
) : Function0<Any?> {
    override fun invoke() {
        onValueChangeFinished.invoke()
    }
}
