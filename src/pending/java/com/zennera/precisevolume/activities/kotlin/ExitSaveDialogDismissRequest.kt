package com.zennera.precisevolume.activities.kotlin

import kotlin.jvm.internal.Ref
import unnamed.MutableBooleanState

internal class ExitSaveDialogDismissRequest(
    private val activity: EditCreatePresetActivityKotlin,
    private val showSaveDialog: Ref.ObjectRef<MutableBooleanState>,
) : () -> Unit {
    /**
     * Hides the dialog and closes the screen without saving the preset.
     */
    override operator fun invoke() {
        showSaveDialog.element.value = false
        activity.finish()
    }
}
