/*
 * Wraps an onClick callback; invoking this object forwards directly to it.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections


class ReverbSectionOnClickHandler(

    private val onClick: Function0<Any?>

) : Function0<Any?> {

    override fun invoke() {

        onClick.invoke()

    }

}
