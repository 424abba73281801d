/*
 * Keeps the shared list of enabled app-setting indices in step with one checkbox, and also mirrors
 * that checkbox's checked state.
 */
package com.zennera.precisevolume.activities.kotlin

import java.util.ArrayList
import kotlin.jvm.internal.Ref
import unnamed.MutableBooleanState

class AppSettingsCheckChangedAction(private val enabledAppSettingsIndices: Ref.ObjectRef<ArrayList<Int>>, private val index: Int, private val isChecked: MutableBooleanState) : Function1<Any?, Any?> {
    override operator fun invoke(it: Any?) {
        isChecked.value = it as Boolean
        if (isChecked.value as Boolean) {
            // Appends even if the index is already present.
            enabledAppSettingsIndices.element.add(index)
        } else {
            enabledAppSettingsIndices.element.remove(index)
        }
    }
}
