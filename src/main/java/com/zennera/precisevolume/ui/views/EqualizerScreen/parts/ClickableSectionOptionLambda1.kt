/*
 * A callback object whose invoke does nothing when called.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.parts

internal object ClickableSectionOptionLambda1 : Function0<Unit> {
    override fun invoke() {
    }
}
