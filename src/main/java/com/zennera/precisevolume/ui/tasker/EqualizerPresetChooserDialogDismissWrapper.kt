/*
 * Wraps onDismissRequest, so invoking this object just calls it.
 */
package com.zennera.precisevolume.ui.tasker

internal class EqualizerPresetChooserDialogDismissWrapper(val onDismissRequest: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        onDismissRequest()
    }
}
