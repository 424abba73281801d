/*
 * On invoke, passes the block a DismissOnlyAction around the dismiss request; the block decides
 * when to run it.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

internal class DismissAndCloseAction(
    private val onDismissRequest: () -> Unit,
    private val block: (Function0<Unit>) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        block(DismissOnlyAction(onDismissRequest))
    }
}
