/*
 * Forwards each call to the captured onDismissRequest and ignores whatever it returns.
 */
package com.zennera.precisevolume.ui.tasker


internal class VolumePresetChooserDialogDismissLambda(
    private val onDismissRequest: Function0<Any?>
) : Function0<Any?> {
    override fun invoke() {
        onDismissRequest.invoke()
    }

}
