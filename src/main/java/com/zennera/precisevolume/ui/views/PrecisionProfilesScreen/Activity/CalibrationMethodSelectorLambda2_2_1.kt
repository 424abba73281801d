/*
 * Composable body that draws the calibration method dropdown with expanded fixed to true, so
 * showing or hiding it is decided by whoever chooses to invoke this lambda. A dismiss request goes
 * to CalibrationMethodSelectorLambda2_2_1_1_1. The menu items come from
 * CalibrationMethodSelectorLambda2_2_1_2, which is built from every captured value and then
 * invoked with the menu's ColumnScope.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.foundation.background
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import unnamed.AppShapes
import androidx.compose.runtime.Composer
import unnamed.PrecisionProfileData

internal class CalibrationMethodSelectorLambda2_2_1(private val precisionProfileData: PrecisionProfileData, private val sharedFunctionality: SharedFunctionality, private val viewModel: PrecisionProfilesViewModel, private val calibrationModes: List<String>, private val onVisibilityChanged: Function1<Any?, Any?>, private val onCalibrationModeChanged:  TwoArgFunction<String, Int, Unit>): @androidx.compose.runtime.Composable () -> Unit {
    @androidx.compose.runtime.Composable override fun invoke() {
        // The background paints the theme's surface color inside AppShapes.menuShape, so the menu
        // takes that shape instead of the default look.
        DropdownMenu(
            expanded = true,
            onDismissRequest = CalibrationMethodSelectorLambda2_2_1_1_1(onVisibilityChanged) as () -> Unit,
            modifier = Modifier.background(MaterialTheme.colorScheme.surface, AppShapes.menuShape),
            content = { CalibrationMethodSelectorLambda2_2_1_2(precisionProfileData, sharedFunctionality, viewModel, calibrationModes, onVisibilityChanged, onCalibrationModeChanged)(this) },
        )
    }
}
