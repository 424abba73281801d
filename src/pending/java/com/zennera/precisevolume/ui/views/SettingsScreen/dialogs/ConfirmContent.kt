package com.zennera.precisevolume.ui.views.SettingsScreen.dialogs

import androidx.compose.material3.d
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.Composer
import unnamed.DialogScope
import unnamed.ObservableState

/**
 * Confirm button content. It builds a new ConfirmAction on each call, which reads inputText
 * through the Ref at click time.
 */
internal class ConfirmContent(
    private val onDismissRequest: Function0<Any?>,
    private val onConfirm: DialogScope,
    private val inputText: Ref.ObjectRef<ObservableState>,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * it must be a DialogScope and composer a Composer, or the casts throw
     * ClassCastException.
     */
    override fun invoke(
        it: Any?,
        composer: Any?,
        changed: Any?
    ) {
        // Trailing ints are the changed flags and default-argument mask of the compiled call
        d.a(
            ConfirmAction(
                onDismissRequest = onDismissRequest,
                it = it as DialogScope,
                onConfirm = onConfirm,
                inputText = inputText
            ),
            null, false, null, null, null, null, null, null,
            FrequencyInputDialogSingletons.confirmContent,
            composer as Composer,
            805306368,
            510
        )
    }

}
