package com.zennera.precisevolume.data.injection

import unnamed.ZeroArgFunction

/**
 * A no-op: invoking it does nothing and always returns Unit.
 */
object VolumePrecisionManagerDefault : ZeroArgFunction {
    override fun invoke(): Any? {
        return Unit
    }
}
