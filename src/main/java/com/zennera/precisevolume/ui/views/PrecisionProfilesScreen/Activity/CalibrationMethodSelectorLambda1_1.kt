package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import unnamed.OneArgFunction

internal class CalibrationMethodSelectorLambda1_1(private val onClick: Function0<Any?>, private val onVisibilityChanged: OneArgFunction): Function0<Any?> {
    override fun invoke() {
        // Marks the dropdown visible before running the caller's click handler.
        onVisibilityChanged(true)
        onClick()
    }
}
