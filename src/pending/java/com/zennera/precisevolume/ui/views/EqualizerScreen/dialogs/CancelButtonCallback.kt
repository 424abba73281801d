package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import unnamed.fk0
import unnamed.gk0

internal class CancelButtonCallback(
    private val onDismissRequest: fk0,
    private val it: gk0,
) : fk0 {
    /**
     * Dismissal is passed to it.k here, and this callback itself never calls onDismissRequest.
     */
    override fun c(): Any? {
        it.k(CancelDismissCallback(onDismissRequest))
        return Unit
    }
}
