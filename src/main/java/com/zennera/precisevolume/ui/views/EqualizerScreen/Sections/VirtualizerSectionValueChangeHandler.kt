/*
 * Adapts a Float callback into a class; each invoke passes the value through unchanged.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections


class VirtualizerSectionValueChangeHandler(

    private val onValueChange: (Float) -> Unit

) : (Float) -> Unit {

    override fun invoke(floatValue: Float) {

        onValueChange.invoke(floatValue)

    }

}
