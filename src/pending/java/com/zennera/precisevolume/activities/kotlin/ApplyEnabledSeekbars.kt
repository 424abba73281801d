package com.zennera.precisevolume.activities.kotlin

import kotlin.jvm.internal.Ref
import unnamed.MutableBooleanState
import unnamed.OneArgFunction
import unnamed.ZeroArgFunction

// Lambda class that hides the dialog and applies the temporary seekbar selection to the preset
internal class ApplyEnabledSeekbars(
    private val dialogState: OneArgFunction,
    private val enabledSeekBarIndices: Ref.ObjectRef<ArrayList<Int>>,
    private val enabledSeekbarIndicesTemp: Ref.ObjectRef<ArrayList<Int>>,
    private val host: EditCreatePresetActivityKotlin,
    private val showSeekbarToggleDialog: MutableBooleanState
) : ZeroArgFunction {
    override fun invoke(): Any? {
        // Hiding is handed to dialogState instead of run directly, so dialogState decides when the
        // dialog closes.
        dialogState.invoke(SeekbarDialogHide(showSeekbarToggleDialog))
        // Both refs hold the same list object after this.
        enabledSeekBarIndices.element = enabledSeekbarIndicesTemp.element
        // Refresh runs only after the new list is in place.
        EditCreatePresetActivityKotlin.viewModelOf(host).refresh()
        return Unit
    }
}
