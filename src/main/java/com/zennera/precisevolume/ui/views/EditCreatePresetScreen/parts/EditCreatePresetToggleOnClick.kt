/*
 * Row click handler that flips the shared checked value, then passes the flipped value to onClick.
 * A false state becomes true and onClick(true) runs.
 */
package com.zennera.precisevolume.ui.views.EditCreatePresetScreen.parts

import kotlin.jvm.internal.Ref
import androidx.compose.runtime.MutableState

internal class EditCreatePresetToggleOnClick(
    private val onClick: (Boolean) -> Unit,
    private val checked: Ref.ObjectRef<MutableState<Boolean>>
) : () -> Unit {
    override fun invoke() {
        checked.element.value = !checked.element.value
        onClick.invoke(checked.element.value)
    }
}
