package com.zennera.precisevolume.activities.kotlin

import unnamed.OneArgFunction

/**
 * Ignores its argument, null included, and simply returns Unit.
 */
internal object NoOpOneArgB : OneArgFunction {
    override fun invoke(maxPostGainDb: Any?): Any = Unit
}
