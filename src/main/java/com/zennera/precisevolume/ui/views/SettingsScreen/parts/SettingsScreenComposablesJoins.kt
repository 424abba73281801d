package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.runtime.Composable
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel

/** The first commit's SettingsScreenComposables.kt functions under the holder name the apps page's shimmer item (AutomationSettingsAppsLambda3) and the fallback profile editor (Step1ProfilesListLambda19) call them by. */
object SettingsScreenComposables {
    @Composable fun ExpandableSettingsListItemShimmer() = com.zennera.precisevolume.ui.views.SettingsScreen.parts.ExpandableSettingsListItemShimmer()

    /**
     * The calibration method selector as the fallback profile editor (Step1ProfilesListLambda19) calls it:
     * the first commit's CalibrationMethodSelectorStandalone on the method's UUID, a pick reported as the
     * picked method's UUID and index.
     */
    @Composable
    fun CalibrationMethodSelectorStandalone(text: String, onClick: () -> Unit, onValueChange: (String, Int) -> Unit) =
        com.zennera.precisevolume.ui.views.SettingsScreen.parts.CalibrationMethodSelectorStandalone(
            selectedModeUUID = text,
            onClick = onClick,
            onCalibrationModeChanged = { index, _ -> onValueChange(PrecisionProfilesViewModel.getCalibrationModeName(index), index) },
        )
}
