/*
 * Selection callback that passes the fixed index 0 to onSelectedIndicesChanged on every call.
 */
package com.zennera.precisevolume.ui.views.EditCreatePresetScreen.parts


internal class EditCreatePresetThisAppSettingsSelectIndex0(
    private val onSelectedIndicesChanged: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        onSelectedIndicesChanged.invoke(0)
    }
}
