/*
 * Adapts a stored callback to Function0, forwarding each invoke call to it.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.parts

internal class ClickableSectionOptionLambda2(
    private val onClick: Function0<Unit>,
) : Function0<Unit> {
    override fun invoke() {
        onClick.invoke()
    }
}
