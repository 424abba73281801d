/*
 * Empty callback passed to MethodSelector; invoking it has no effect.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

object Step6CalibratorLambda3_1_2_2_1 : Function0<Unit> {
    override fun invoke() {
    }
}
