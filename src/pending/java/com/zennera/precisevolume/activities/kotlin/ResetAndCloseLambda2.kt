package com.zennera.precisevolume.activities.kotlin

import kotlin.Unit
import unnamed.ZeroArgFunction

internal class ResetAndCloseLambda2(
    private val activity: MainActivityKotlin,
) : ZeroArgFunction {
    /**
     * This is the same commit, reset, close(false) sequence as ResetAndCloseLambda.
     */
    override fun c(): Any? {
        activity.getOptionsViewModel().commit()
        activity.getOptionsViewModel().reset()
        activity.getOptionsViewModel().close(false)
        return Unit
    }
}
