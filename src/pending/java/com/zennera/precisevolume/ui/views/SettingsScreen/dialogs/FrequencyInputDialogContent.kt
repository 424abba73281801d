/*
 * Holds the arguments of one FrequencyInputDialog call so it can be called again once a Composer
 * is supplied.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.dialogs

import unnamed.ChangedFlags
import androidx.compose.runtime.Composer
import unnamed.DialogScope

// Re-runs the dialog with the same arguments when its scope is recomposed
internal class FrequencyInputDialogContent(
    private val changed: Int,
    private val onDismissRequest: Function0<Any?>,
    private val onConfirm: DialogScope,
    private val initialText: String,
    private val visible: Boolean,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?) {
        // Sets the lowest bit of the saved changed value before ChangedFlags.update, so 6 becomes
        // 7; the flags argument is ignored, and a composer that is not a Composer throws.
        FrequencyInputDialog(
            ChangedFlags.update(changed or 1),
            composer as Composer,
            onDismissRequest,
            onConfirm,
            initialText,
            visible
        )
    }
}
