/*
 * A shared no-argument callback, reused through its single instance, that does nothing and returns
 * Unit.
 */
package com.zennera.precisevolume.activities.kotlin

import kotlin.Unit

internal class EmptyLambda : Function0<Any?> {
    override fun c(): Any? {
        // Intentionally empty
        return Unit
    }

    companion object {
        @JvmField
        val instance = EmptyLambda()
    }
}
