package com.zennera.precisevolume.activities.kotlin

import kotlin.Unit
import unnamed.OneArgFunction

internal class SetFlagLambda(
    private val activity: MainActivityKotlin,
) : OneArgFunction {
    /**
     * This only updates secondaryOption; nothing is committed or closed here.
     */
    override fun k(p1: Any?): Any? {
        val value = p1 as Boolean
        activity.getOptionsViewModel().secondaryOption.update(value)
        return Unit
    }
}
