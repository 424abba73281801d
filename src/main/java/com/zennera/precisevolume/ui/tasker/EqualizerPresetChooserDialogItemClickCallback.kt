/*
 * Calls the function it with a new EqualizerPresetChooserDialogItemClickDismiss around
 * onDismissRequest, handing it the dismiss action.
 */
package com.zennera.precisevolume.ui.tasker

internal class EqualizerPresetChooserDialogItemClickCallback(val onDismissRequest: Function0<Unit>, val it: Function1<Function0<Unit>, Unit>) : Function0<Unit> {
    override fun invoke() {
        it(EqualizerPresetChooserDialogItemClickDismiss(onDismissRequest))
    }
}
