package com.zennera.precisevolume.ui.tasker

import unnamed.ZeroArgFunction

internal class TaskerVolumeSliderOnChosenLambda(
    private val onChosen: ZeroArgFunction
) : ZeroArgFunction {
    /**
     * Forwards each call to onChosen and adds no behaviour of its own.
     */
    override fun invoke() {
        onChosen.invoke()
    }

}
