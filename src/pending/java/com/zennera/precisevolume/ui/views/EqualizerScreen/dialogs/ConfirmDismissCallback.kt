package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import unnamed.fk0

/**
 * This is handed to it.k when the rename is confirmed. Each call runs onDismissRequest once.
 */
internal class ConfirmDismissCallback(
    private val onDismissRequest: fk0,
) : fk0 {
    override fun c(): Any? {
        onDismissRequest.c()
        return Unit
    }
}
