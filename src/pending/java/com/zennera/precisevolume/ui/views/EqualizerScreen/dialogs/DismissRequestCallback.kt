package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import unnamed.fk0

/**
 * Each call is forwarded straight to onDismissRequest, and the result is Unit rather than null.
 */
internal class DismissRequestCallback(
    private val onDismissRequest: fk0,
) : fk0 {
    override fun c(): Any? {
        onDismissRequest.c()
        return Unit
    }
}
