/*
 * Same forwarding as EqualizerPresetRadioChoicesDialogOpened: each invoke calls onDialogOpened.
 */
package com.zennera.precisevolume.ui.tasker

internal class EqualizerPresetRadioChoicesNestedDialogOpened(val onDialogOpened: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        onDialogOpened()
    }
}
