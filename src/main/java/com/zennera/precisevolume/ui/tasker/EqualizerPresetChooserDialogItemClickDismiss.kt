/*
 * Forwards each invoke straight to onDismissRequest, with no arguments.
 */
package com.zennera.precisevolume.ui.tasker

internal class EqualizerPresetChooserDialogItemClickDismiss(val onDismissRequest: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        onDismissRequest()
    }
}
