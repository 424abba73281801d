package com.zennera.precisevolume.activities.kotlin

import unnamed.ZeroArgFunction

/**
 * Zero-argument callback that does nothing beyond returning Unit.
 */
internal object NoOpZeroArgC : ZeroArgFunction {
    override fun invoke(): Any = Unit
}
