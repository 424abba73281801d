/*
 * Used as the dropdown's onDismissRequest, it sends false to onVisibilityChanged, undoing the true
 * sent when the menu opened.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity


// Dismisses the calibration method dropdown
internal class CalibrationMethodSelectorLambda2_2_1_1_1(private val onVisibilityChanged: Function1<Any?, Any?>): Function0<Any?> {
    override fun invoke() {
        onVisibilityChanged(false)
    }
}
