package com.zennera.precisevolume.ui.tasker

import unnamed.ZeroArgFunction

internal class VolumePresetChooserDialogDismissLambda(
    private val onDismissRequest: ZeroArgFunction
) : ZeroArgFunction {
    /**
     * Forwards straight to onDismissRequest and keeps no state of its own.
     */
    override fun invoke() {
        onDismissRequest.invoke()
    }

}
