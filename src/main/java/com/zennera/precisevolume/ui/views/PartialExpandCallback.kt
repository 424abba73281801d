/*
 * Wraps the given lambda in an object whose every invoke simply forwards to it.
 */
package com.zennera.precisevolume.ui.views

class PartialExpandCallback(private val onPartialExpand: () -> Unit) : () -> Unit {
    override fun invoke() {
        onPartialExpand()
    }
}
