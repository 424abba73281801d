package com.zennera.precisevolume.activities.kotlin

import kotlin.Unit
import unnamed.OneArgFunction
import unnamed.MutableBooleanState
import unnamed.ZeroArgFunction

/**
 * Performs the same dismissal as the confirm button, but writes nothing back to the preset.
 */
internal class ConfirmEqualizerToggle(private val it: OneArgFunction<ZeroArgFunction<Any>, Any>, private val showEqualizerSettingsToggleDialog: MutableBooleanState) : ZeroArgFunction<Any> {
    public override operator fun invoke(): Any {
        it.invoke(DismissEqualizerSettingsDialog(showEqualizerSettingsToggleDialog))
        return Unit
    }
}
