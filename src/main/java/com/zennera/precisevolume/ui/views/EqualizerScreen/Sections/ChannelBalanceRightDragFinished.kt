/*
 * Drag-finished callback for the right balance slider that does nothing.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

object ChannelBalanceRightDragFinished : () -> Unit {
    override fun invoke() = Unit
}
