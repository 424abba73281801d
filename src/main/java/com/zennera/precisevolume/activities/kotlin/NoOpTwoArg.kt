package com.zennera.precisevolume.activities.kotlin

import unnamed.TwoArgFunction

/**
 * Ignores both arguments, including nulls, and returns Unit.
 */
internal object NoOpTwoArg : TwoArgFunction {
    override fun invoke(p1: Any?, p2: Any?): Any = Unit
}
