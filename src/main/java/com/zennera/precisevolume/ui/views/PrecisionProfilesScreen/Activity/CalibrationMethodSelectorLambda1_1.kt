package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import unnamed.OneArgFunction
import unnamed.ZeroArgFunction

internal class CalibrationMethodSelectorLambda1_1(private val onClick: ZeroArgFunction, private val onVisibilityChanged: OneArgFunction): ZeroArgFunction {
    override fun invoke() {
        // Marks the dropdown visible before running the caller's click handler.
        onVisibilityChanged(true)
        onClick()
    }
}
