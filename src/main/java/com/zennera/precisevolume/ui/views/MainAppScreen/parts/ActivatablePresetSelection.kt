/*
 * Adapts a callback that takes a String so that it always forwards the stored uuid.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

internal class ActivatablePresetSelection(
    private val onPresetActivated: (String) -> Unit, private val uuid: String,
) : (String) -> Unit {
    override fun invoke(it: String) {
        // The incoming argument is ignored, and only the captured uuid is passed on.
        onPresetActivated(uuid)
    }
}
