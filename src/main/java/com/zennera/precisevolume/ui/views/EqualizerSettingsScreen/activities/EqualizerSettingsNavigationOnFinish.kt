package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import unnamed.ZeroArgFunction

/**
 * Discards whatever onFinishRequest returns; callers of this wrapper always get Unit.
 */
internal class EqualizerSettingsNavigationOnFinish(
    private val onFinishRequest: ZeroArgFunction,
) : ZeroArgFunction {
    override fun invoke(): Any? {
        onFinishRequest.invoke()
        return Unit
    }
}
