/*
 * Click handler for the apply button. It asks dialogState to hide the dialog, commits the
 * temporary seekbar selection, then refreshes the host's view model.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.runtime.MutableState

import kotlin.jvm.internal.Ref

// Lambda class that hides the dialog and applies the temporary seekbar selection to the preset
internal class ApplyEnabledSeekbars(
    private val dialogState: (() -> Unit) -> Unit,
    private val enabledSeekBarIndices: Ref.ObjectRef<ArrayList<Int>>,
    private val enabledSeekbarIndicesTemp: Ref.ObjectRef<ArrayList<Int>>,
    private val host: EditCreatePresetActivityKotlin,
    private val showSeekbarToggleDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The hide action is handed to dialogState rather than run here, so dialogState decides
        // when the flag turns false.
        dialogState.invoke(SeekbarDialogHide(showSeekbarToggleDialog))
        // Assigns the same list object, not a copy, so later edits to the temporary list also show
        // up in enabledSeekBarIndices.
        enabledSeekBarIndices.element = enabledSeekbarIndicesTemp.element
        EditCreatePresetActivityKotlin.viewModelOf(host).refresh()
    }
}
