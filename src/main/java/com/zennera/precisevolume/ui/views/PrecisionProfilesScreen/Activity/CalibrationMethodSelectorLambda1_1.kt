/*
 * Click handler that first passes true to onVisibilityChanged to open the dropdown, then runs
 * onClick.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity


internal class CalibrationMethodSelectorLambda1_1(private val onClick: Function0<Any?>, private val onVisibilityChanged: Function1<Any?, Any?>): Function0<Any?> {
    override fun invoke() {
        onVisibilityChanged(true)
        onClick()
    }
}
