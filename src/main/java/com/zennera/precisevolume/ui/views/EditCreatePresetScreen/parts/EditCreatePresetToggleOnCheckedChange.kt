/*
 * Switch change handler that stores the new value in the shared checked state first, then passes
 * that same value to onClick.
 */
package com.zennera.precisevolume.ui.views.EditCreatePresetScreen.parts

import kotlin.jvm.internal.Ref
import androidx.compose.runtime.MutableState

internal class EditCreatePresetToggleOnCheckedChange(
    private val onClick: (Boolean) -> Unit,
    private val checked: Ref.ObjectRef<MutableState<Boolean>>
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        checked.element.value = it
        onClick.invoke(it)
    }
}
