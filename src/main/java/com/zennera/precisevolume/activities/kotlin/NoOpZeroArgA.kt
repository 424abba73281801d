package com.zennera.precisevolume.activities.kotlin

import unnamed.ZeroArgFunction

/**
 * Callback that does nothing and returns Unit.
 */
internal object NoOpZeroArgA : ZeroArgFunction {
    override fun invoke(): Any = Unit
}
