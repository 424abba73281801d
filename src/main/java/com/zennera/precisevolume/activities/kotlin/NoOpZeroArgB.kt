package com.zennera.precisevolume.activities.kotlin

import unnamed.ZeroArgFunction

/**
 * Zero-argument callback with no effect; it returns Unit.
 */
internal object NoOpZeroArgB : ZeroArgFunction {
    override fun invoke(): Any = Unit
}
