/*
 * Callback whose invoke does nothing, with one shared noOpInstance for reuse.
 */
package com.zennera.precisevolume.precision


internal class NoOpCallbackTwo : Function0<Any?> {
    override fun invoke() {
    }

    companion object {
        val noOpInstance: NoOpCallbackTwo = NoOpCallbackTwo()
    }
}
