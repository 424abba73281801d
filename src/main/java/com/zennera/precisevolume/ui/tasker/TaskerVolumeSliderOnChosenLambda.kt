/*
 * Forwards each call to the captured onChosen and discards its result.
 */
package com.zennera.precisevolume.ui.tasker


internal class TaskerVolumeSliderOnChosenLambda(
    private val onChosen: Function0<Any?>
) : Function0<Any?> {
    override fun invoke() {
        onChosen.invoke()
    }

}
