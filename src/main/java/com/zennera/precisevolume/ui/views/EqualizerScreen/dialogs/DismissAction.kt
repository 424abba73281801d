/*
 * Zero-argument callback that simply calls the wrapped dismiss request when invoked.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

internal class DismissAction(
    private val onDismissRequest: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onDismissRequest()
    }
}
