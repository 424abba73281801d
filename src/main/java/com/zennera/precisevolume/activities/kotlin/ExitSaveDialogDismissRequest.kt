/*
 * Dismiss handler for the save dialog that hides the dialog through the shared reference and then
 * finishes the activity, without saving the preset.
 */
package com.zennera.precisevolume.activities.kotlin

import kotlin.jvm.internal.Ref
import androidx.compose.runtime.MutableState

internal class ExitSaveDialogDismissRequest(
    private val activity: EditCreatePresetActivityKotlin,
    private val showSaveDialog: Ref.ObjectRef<MutableState<Boolean>>,
) : () -> Unit {
    override operator fun invoke() {
        showSaveDialog.element.value = false
        activity.finish()
    }
}
