/*
 * Runs the captured onDialogOpened on each invocation and discards whatever it returns.
 */
package com.zennera.precisevolume.ui.tasker


internal class VolumePresetRadioDialogOpenAltLambda(
    private val onDialogOpened: Function0<Any?>
) : Function0<Any?> {
    override fun invoke() {
        onDialogOpened.invoke()
    }

}
