/*
 * Forwards every invocation to onDialogOpened and ignores its return value.
 */
package com.zennera.precisevolume.ui.tasker


internal class VolumePresetRadioDialogOpenLambda(
    private val onDialogOpened: Function0<Any?>
) : Function0<Any?> {
    override fun invoke() {
        onDialogOpened.invoke()
    }

}
