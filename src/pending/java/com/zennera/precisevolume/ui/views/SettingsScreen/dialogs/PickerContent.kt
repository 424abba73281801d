/*
 * Wraps onDismissRequest and the DialogScope in a PickerDismissRequest and passes it to d.f, along
 * with FrequencyInputDialogSingletons.dismissContent and the Composer.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.dialogs

import androidx.compose.material3.d
import androidx.compose.runtime.Composer
import unnamed.DialogScope

internal class PickerContent(private val onDismissRequest: Function0<Any?>) : Function3<Any?, Any?, Any?, Any?> {
    override operator fun invoke(
        it: Any?,
        composer: Any?,
        changed: Any?
    ) {
        // The argument it must be a DialogScope, or the cast throws ClassCastException.
        val onDismiss = PickerDismissRequest(
            onDismissRequest = onDismissRequest,
            it = it as DialogScope
        )
        // Trailing ints are the changed flags and default-argument mask of the compiled call
        d.f(
            onDismiss,
            null, false, null, null, null,
            FrequencyInputDialogSingletons.dismissContent,
            composer as Composer,
            805306368,
            510
        )
    }
}
