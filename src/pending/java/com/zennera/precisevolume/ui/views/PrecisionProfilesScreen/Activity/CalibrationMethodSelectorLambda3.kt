/*
 * Composable wrapper that calls CalibrationMethodSelector with the eight values captured at
 * construction, in the order they are stored, and ignores both of its own arguments. Because
 * visible is a fixed Boolean, each instance always draws with the visibility it was built with, so
 * a change needs a new instance.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import androidx.compose.runtime.Composer
import unnamed.PrecisionProfileData

internal class CalibrationMethodSelectorLambda3(private val visible: Boolean, private val sharedFunctionality: SharedFunctionality, private val viewModel: PrecisionProfilesViewModel, private val onClick: Function0<Any?>, private val calibrationModes: List<String>, private val precisionProfileData: PrecisionProfileData, private val onVisibilityChanged: Function1<Any?, Any?>, private val onCalibrationModeChanged:  Function2<Any?, Any?, Any?><String, Int, Unit>): Function2<Any?, Any?, Any?><Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        CalibrationMethodSelector(visible, sharedFunctionality, viewModel, onClick, calibrationModes, precisionProfileData, onVisibilityChanged, onCalibrationModeChanged)
    }
}
