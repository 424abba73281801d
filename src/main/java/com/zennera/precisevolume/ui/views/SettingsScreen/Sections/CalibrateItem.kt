/*
 * Shows a clickable settings row titled with the background workaround calibrate string. Each tap
 * calls calibrateAction, which asks the view model to show the volume bar.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsClickable
import com.zennera.precisevolume.viewmodels.MainViewModel

@Composable
internal fun CalibrateItem(viewModel: MainViewModel) {
    SettingsClickable(
        title = stringResource(R.string.settings_advanced_use_background_workaround_calibrate_title),
        onClick = { calibrateAction(viewModel) },
    )
}
