package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

/**
 * Does nothing when invoked.
 */
object Step6CalibratorLambda2_2_1 : Function0<Unit> {
    override fun invoke() {
    }
}
