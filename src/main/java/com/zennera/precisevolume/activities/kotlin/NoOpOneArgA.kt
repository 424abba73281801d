package com.zennera.precisevolume.activities.kotlin

import unnamed.OneArgFunction

/**
 * Accepts any argument, including null, and only returns Unit.
 */
internal object NoOpOneArgA : OneArgFunction {
    override fun invoke(equalizerSectionVerticalOffsetPx: Any?): Any = Unit
}
