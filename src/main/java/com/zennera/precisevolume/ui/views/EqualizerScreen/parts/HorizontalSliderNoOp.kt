/*
 * A shared zero-argument callback that does nothing when invoked.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.parts

object HorizontalSliderNoOp: Function0<Unit> {
    override fun invoke() {

    }
}
