/*
 * Composable content for the name field: it emits a single-line outlined text field that shows the
 * shared text state and writes edits back through DuplicateTextChangeHandler. Because the value is
 * read from the MutableState, each edit updates the state that the field reads on its next
 * recomposition.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.KeyboardCapitalization
import kotlin.jvm.internal.Ref
import unnamed.ComposeTraceKt

internal class DuplicateTextFieldContent(
    private val duplicateText: Ref.ObjectRef<MutableState<String>>
) : Function3<(String) -> Unit, Composer, Int, Unit> {
    override fun invoke(
        p1: (String) -> Unit,
        p2: Composer,
        p3: Int
    ) {
        val composer = p2
        val changed = p3
        // Only the caller's flags are checked here: changed 16 gives 16 and 81 = 16, so a skipping
        // composer skips, while changed 0 gives 0 and never skips.
        if (changed and 81 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventStart(
                    "com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs.EqualizerDuplicateDialog.<anonymous> (EqualizerDuplicateDialog.kt:66)"
                )
            }
            // The keyboard starts each sentence with a capital letter, and singleLine keeps the
            // input to one line.
            OutlinedTextField(
                value = duplicateText.element.value,
                onValueChange = DuplicateTextChangeHandler(duplicateText),
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
                singleLine = true
            )
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventEnd()
            }
        }
    }
}
