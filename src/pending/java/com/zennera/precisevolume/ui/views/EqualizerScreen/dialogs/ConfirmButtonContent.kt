/*
 * Composable content for the confirm button: given a block, it either skips when nothing relevant
 * changed or emits a TextButton whose click runs ConfirmAction. The confirm callback, dismiss
 * request and text state captured at construction are shared with ConfirmAction, so a click reads
 * whatever the text field last wrote. Unlike the dismiss button, the click action is built anew on
 * each run rather than remembered.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import unnamed.ComposeTraceKt

internal class ConfirmButtonContent(
    private val onConfirm: (String) -> Unit,
    private val duplicateText: Ref.ObjectRef<MutableState<String>>,
    private val onDismissRequest: () -> Unit
) : Function3<(Function0<Unit>) -> Unit, Composer, Int, Unit> {
    override fun invoke(
        p1: (Function0<Unit>) -> Unit,
        p2: Composer,
        p3: Int
    ) {
        val block = p1
        val composer = p2
        val changed = p3
        val `$dirty`: Int
        // When the bits under mask 14 are zero, the block's change status is tested and 4 or 2 is
        // ORed in; otherwise the caller's bits stand.
        if (changed and 14 == 0) {
            `$dirty` = changed or (if (composer.changed(block)) 4 else 2)
        } else {
            `$dirty` = changed
        }
        // Example: changed 16 with an unchanged block gives 16 or 2 = 18, and 18 and 91 = 18, so a
        // skipping composer jumps to the group end.
        if ((`$dirty` and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventStart(
                    "com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs.EqualizerDuplicateDialog.<anonymous> (EqualizerDuplicateDialog.kt:54)"
                )
            }
            TextButton(
                onClick = ConfirmAction(block, onConfirm, duplicateText, onDismissRequest),
                content = `ComposableSingletons$EqualizerDuplicateDialogKt`.lambda1
            )
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventEnd()
            }
        }
    }
}
