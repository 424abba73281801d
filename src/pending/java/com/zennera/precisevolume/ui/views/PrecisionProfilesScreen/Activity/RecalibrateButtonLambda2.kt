package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import unnamed.ComposerInterface
import unnamed.TwoArgFunction
import unnamed.ZeroArgFunction

internal class RecalibrateButtonLambda2(private val onClick: ZeroArgFunction): TwoArgFunction<ComposerInterface, Int, Unit> {
    override fun invoke(p1: ComposerInterface, p2: Int) {
        // Renders RecalibrateButton with the click handler held since construction.
        RecalibrateButton(onClick)
    }
}
