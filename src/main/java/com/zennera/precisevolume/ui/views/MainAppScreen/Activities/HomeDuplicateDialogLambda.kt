package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import androidx.compose.material3.d
import unnamed.Composer
import androidx.compose.runtime.MutableState as MutableValueState   // mended: used with a type argument

/**
 * Dialog button: hands the dialog a callback that hides the duplicate dialog.
 */
internal class HomeDuplicateDialogLambda(private val showDuplicateDialog: MutableValueState<Boolean>) :
    ((() -> Unit) -> Unit, Composer, Int) -> Unit {
    override fun invoke(it: (() -> Unit) -> Unit, composer: Composer, changed: Int) {
        // The click passes a hide action to the supplied callback instead of hiding directly, so
        // the callback decides whether and when the dialog closes.
        d.u(
            { it { showDuplicateDialog.value = false } },
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            a.u, // mended: ComposableSingletons$HomeKt is joined as R8's a
            composer,
            0x30000000,
            510
        )
    }
}
