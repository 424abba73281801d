package com.zennera.precisevolume.precision

import unnamed.ZeroArgFunction

/**
 * A ZeroArgFunction whose invoke does nothing; reuse the shared instance.
 */
internal class NoOpCallbackOne : ZeroArgFunction {
    override fun invoke() {
    }

    companion object {
        val noOpInstance: NoOpCallbackOne = NoOpCallbackOne()
    }
}
