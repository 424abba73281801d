package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import unnamed.ZeroArgFunction

internal class DeviceTypeLambda2_1(private val onClick: ZeroArgFunction): ZeroArgFunction {
    override fun invoke() {
        // Only forwards the click and adds no state change of its own.
        onClick()
    }
}
