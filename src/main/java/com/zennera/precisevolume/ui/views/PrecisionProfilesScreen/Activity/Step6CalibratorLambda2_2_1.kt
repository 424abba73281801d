package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

/**
 * Does nothing when invoked; it is the handler passed next to the back arrow.
 */
object Step6CalibratorLambda2_2_1 : Function0<Unit> {
    override fun invoke() {
    }
}
