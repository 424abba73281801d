/*
 * Callback object that does nothing when invoked; callers share its single instance.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

object Step6CalibratorLambda5 : Function0<Unit> {
    override fun invoke() {
    }
}
