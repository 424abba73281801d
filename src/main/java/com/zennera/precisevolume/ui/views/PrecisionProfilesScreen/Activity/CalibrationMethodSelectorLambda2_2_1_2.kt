/*
 * Builds the dropdown rows by looping over the indices of calibrationModes, so rows follow list
 * order and an empty list gives an empty menu. Each row's label is drawn by
 * CalibrationMethodSelectorLambda2_2_1_2_1, with UiConstants.cornerRadius as its start inset. Its
 * click goes to CalibrationMethodSelectorLambda2_2_1_2_2 with the same index.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.material3.DropdownMenuItem
import com.zennera.precisevolume.UiConstants
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import androidx.compose.runtime.Composer
import unnamed.PrecisionProfileData

// Content of the calibration method dropdown: one item per calibration mode
internal class CalibrationMethodSelectorLambda2_2_1_2(private val precisionProfileData: PrecisionProfileData, private val sharedFunctionality: SharedFunctionality, private val viewModel: PrecisionProfilesViewModel, private val calibrationModes: List<String>, private val onVisibilityChanged: Function1<Any?, Any?>, private val onCalibrationModeChanged:  TwoArgFunction<String, Int, Unit>): @androidx.compose.runtime.Composable (androidx.compose.foundation.layout.ColumnScope) -> Unit {
    /**
     * The ColumnScope argument is not used; items are simply emitted into the menu's column.
     */
    @androidx.compose.runtime.Composable override fun invoke(p1: androidx.compose.foundation.layout.ColumnScope) {
        for(index in calibrationModes.indices) {
            // Only the index is passed on. The label reads calibrationModes[index], while the
            // click maps the index to a mode name through the view model, so the shown text and
            // the stored mode come from two sources keyed by one position.
            DropdownMenuItem(
                text = { CalibrationMethodSelectorLambda2_2_1_2_1(index, UiConstants.cornerRadius, calibrationModes)() },
                onClick = CalibrationMethodSelectorLambda2_2_1_2_2(onVisibilityChanged, precisionProfileData, index, onCalibrationModeChanged, viewModel, sharedFunctionality) as () -> Unit
            )
        }
    }
}
