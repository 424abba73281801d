package com.zennera.precisevolume.activities.kotlin

import kotlin.jvm.internal.Ref
import unnamed.ComposableLambdas
import unnamed.CompositionComposer
import unnamed.MutableBooleanState
import unnamed.OneArgFunction
import unnamed.ThreeArgFunction

// Lambda class for the apply TextButton of the seekbar toggle dialog
internal class ApplyButton(
    private val enabledSeekBarIndices: Ref.ObjectRef<ArrayList<Int>>,
    private val enabledSeekbarIndicesTemp: Ref.ObjectRef<ArrayList<Int>>,
    private val host: EditCreatePresetActivityKotlin,
    private val showSeekbarToggleDialog: MutableBooleanState
) : ThreeArgFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // dialogState is needed so the click can close the dialog through it.
        val dialogState = p1 as OneArgFunction
        val composer = p2 as CompositionComposer
        // Unlike the cancel button's onClick, this click action is not remembered and is rebuilt
        // on every run.
        androidx.compose.material3.d.u(
            ApplyEnabledSeekbars(dialogState, enabledSeekBarIndices, enabledSeekbarIndicesTemp, host, showSeekbarToggleDialog),
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            ComposableLambdas.composableLambda(composer, -433964773, ApplyButtonText(host)),
            composer,
            805306368,
            510
        )
        return Unit
    }
}
