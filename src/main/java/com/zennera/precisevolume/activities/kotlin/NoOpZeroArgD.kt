package com.zennera.precisevolume.activities.kotlin

import unnamed.ZeroArgFunction

/**
 * Zero-argument callback with no side effects; it returns Unit.
 */
internal object NoOpZeroArgD : ZeroArgFunction {
    override fun invoke(): Any = Unit
}
