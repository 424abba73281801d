/*
 * Forwards each invoke to onDialogOpened, with no arguments of its own.
 */
package com.zennera.precisevolume.ui.tasker

internal class EqualizerPresetRadioChoicesDialogOpened(val onDialogOpened: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        onDialogOpened()
    }
}
