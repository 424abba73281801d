/*
 * Click handler for the confirm button: it first passes the block a DismissAfterConfirmAction
 * around the dismiss request, then hands the text currently in the shared state to onConfirm.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class ConfirmAction(
    private val block: (Function0<Unit>) -> Unit,
    private val onConfirm: (String) -> Unit,
    private val duplicateText: Ref.ObjectRef<MutableState<String>>,
    private val onDismissRequest: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        block(DismissAfterConfirmAction(onDismissRequest))
        onConfirm(duplicateText.element.value)
    }
}
