package com.zennera.precisevolume.ui.tasker

import unnamed.ZeroArgFunction

internal class VolumePresetRadioDialogOpenLambda(
    private val onDialogOpened: ZeroArgFunction
) : ZeroArgFunction {
    /**
     * Forwards to onDialogOpened with no arguments and no other effect.
     */
    override fun invoke() {
        onDialogOpened.invoke()
    }

}
