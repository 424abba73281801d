/*
 * Composes one row of the seekbar toggle dialog for the volume type given as the second argument.
 * The checkbox state lives in the composer across recompositions and starts as whether the
 * temporary selection holds the index. A SeekbarCheckedChange bound to that state updates the
 * selection and the preset. The host's labelledCheckBox draws the box with the name at the same
 * index in volumePresetNames.
 */
package com.zennera.precisevolume.activities.kotlin

import kotlin.jvm.internal.Ref
import unnamed.ComposerConstants
import androidx.compose.runtime.Composer
import unnamed.FourArgLambda
import unnamed.MutableBooleanState
import unnamed.ReadableValue as ObservableState
import unnamed.StateEqualityPolicy
import unnamed.StateFactory

// List item of the seekbar toggle dialog: a labelled checkbox for one volume type
internal class SeekbarItemContent(
    private val presetData: ObservableState,
    private val host: EditCreatePresetActivityKotlin,
    private val enabledSeekbarIndicesTemp: Ref.ObjectRef<ArrayList<Int>>,
    private val volumePresetNames: Array<String>
) : FourArgLambda {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // The index arrives as a Number and is converted. For example, 3 is the system volume in
        // SeekbarCheckedChange.
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val indicesTemp = enabledSeekbarIndicesTemp
        val composerImpl = composer as androidx.compose.runtime.c
        // Remembered checked state, initialised from the temporary selection
        composerImpl.a0(-492369756)
        var state: Any? = composerImpl.P()
        // The state is created only on the first composition, so later changes to the temporary
        // list do not reset the box.
        if (state === ComposerConstants.EMPTY) {
            state = StateFactory.mutableStateOf(indicesTemp.element.contains(index), StateEqualityPolicy.INSTANCE)
            composerImpl.m0(state)
        }
        composerImpl.t(false)
        val isChecked = state as MutableBooleanState
        val checked = isChecked.getValue() as Boolean
        // A new handler is made on each composition. It shares isChecked with the box, so a tap
        // changes what is drawn.
        val onCheckedChange = SeekbarCheckedChange(enabledSeekbarIndicesTemp, index, presetData, isChecked)
        val label = volumePresetNames[index]
        host.labelledCheckBox(checked, onCheckedChange, label, null, 0L, composerImpl, 262144, 24)
        return Unit
    }
}
