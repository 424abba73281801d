package com.zennera.precisevolume.activities.kotlin

import kotlin.Unit
import unnamed.ZeroArgFunction

internal class EmptyLambda : ZeroArgFunction {
    override fun c(): Any? {
        // Intentionally empty
        return Unit
    }

    /**
     * The lambda holds no state, so one shared instance serves every caller.
     */
    companion object {
        @JvmField
        val instance = EmptyLambda()
    }
}
