package com.zennera.precisevolume.activities.kotlin

import unnamed.ZeroArgFunction

internal class HideVolumeBoosterRequestAction(
    private val mainActivity: MainActivityKotlin,
) : ZeroArgFunction {
    override fun invoke(): Any {
        // Only raises the request flag; nothing is hidden or saved here.
        mainActivity.mainViewModel.hideVolumeBoosterRequested.value = true
        return Unit
    }
}
