/*
 * A shared no-argument callback that sets SharedStates.hiddenFlag to false each time it runs and
 * returns Unit.
 */
package com.zennera.precisevolume.activities.kotlin

import kotlin.Unit
import unnamed.SharedStates

internal class ClearHiddenFlagLambda : Function0<Any?> {
    override fun c(): Any? {
        SharedStates.hiddenFlag.set(false)
        return Unit
    }

    companion object {
        @JvmField
        val instance = ClearHiddenFlagLambda()
    }
}
