/*
 * Drag-finished callback for the left balance slider that does nothing.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

object ChannelBalanceLeftDragFinished : () -> Unit {
    override fun invoke() = Unit
}
