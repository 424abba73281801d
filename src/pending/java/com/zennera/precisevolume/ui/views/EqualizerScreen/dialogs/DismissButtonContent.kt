/*
 * Composable content for the dismiss button: it skips when its inputs are unchanged, otherwise it
 * emits a TextButton whose click hands the block a dismiss callback. The click action is kept in
 * the composer's remembered slot inside a replaceable group. The same DismissAndCloseAction
 * instance is therefore reused across recompositions until block or onDismissRequest changes.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import unnamed.ComposeTraceKt

internal class DismissButtonContent(
    private val onDismissRequest: () -> Unit
) : Function3<(Function0<Unit>) -> Unit, Composer, Int, Unit> {
    override fun invoke(
        p1: (Function0<Unit>) -> Unit,
        p2: Composer,
        p3: Int
    ) {
        val block = p1
        val composer = p2
        val i = p3
        val `$dirty`: Int
        if (i and 14 == 0) {
            `$dirty` = i or (if (composer.changed(block)) 4 else 2)
        } else {
            `$dirty` = i
        }
        // Example: i = 0 with a changed block gives 0 or 4 = 4, and 4 and 91 = 4, not 18, so the
        // button is emitted even if the composer is skipping.
        if ((`$dirty` and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventStart(
                    "com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs.EqualizerDuplicateDialog.<anonymous> (EqualizerDuplicateDialog.kt:41)"
                )
            }
            // Remembered click action, recreated when the block or the dismiss callback changes
            composer.startReplaceableGroup(1179694124)
            // The Boolean or does not short-circuit, so both change checks run on every pass and
            // either a new block or a new dismiss request invalidates the cached action.
            val invalid = composer.changed(block) or composer.changed(onDismissRequest)
            var onClick = composer.rememberedValue()
            // Composer.Empty marks an unfilled slot, so the first composition always builds and
            // stores the action.
            if (invalid || onClick === Composer.Empty) {
                onClick = DismissAndCloseAction(onDismissRequest, block)
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val dismissAction = onClick as () -> Unit
            composer.endReplaceableGroup()
            TextButton(
                onClick = dismissAction,
                content = `ComposableSingletons$EqualizerDuplicateDialogKt`.lambda2
            )
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventEnd()
            }
        }
    }
}
