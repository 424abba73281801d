/*
 * Wraps a callback as a function object, and each invoke forwards once to it with no change.
 */
package com.zennera.precisevolume.ui.tasker

internal class VolumePresetRadioChoicesOnFinished(private val onFinished: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        onFinished()
    }
}
