package com.zennera.precisevolume.ui.tasker

import unnamed.ZeroArgFunction

internal class VolumePresetRadioDialogOpenAltLambda(
    private val onDialogOpened: ZeroArgFunction
) : ZeroArgFunction {
    /**
     * Same forwarding as VolumePresetRadioDialogOpenLambda, but kept as its own class.
     */
    override fun invoke() {
        onDialogOpened.invoke()
    }

}
