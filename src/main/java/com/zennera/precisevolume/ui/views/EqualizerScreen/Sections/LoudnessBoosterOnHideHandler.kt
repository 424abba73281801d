/*
 * Wraps an onHide callback so calling this object simply calls it.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections


class LoudnessBoosterOnHideHandler(

    private val onHide: Function0<Any?>

) : Function0<Any?> {

    override fun invoke() {

        onHide.invoke()

    }

}
