/*
 * A no-argument callback whose invoke does nothing and returns Unit.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections


internal object GraphicEqDoNothingA : Function0<Any?> {
    override fun invoke() {}
}
