package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zennera.precisevolume.R
import com.zennera.precisevolume.ui.general.dialogs.AlertDialogCustom
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The background workaround's calibration, asked for while the view model's volume bar flag is up
 * (the calibrate row, or coming back from the accessibility settings with the service on).
 */
@Composable
internal fun CalibrateBackgroundWorkaroundDialog(viewModel: MainViewModel, wentToAccessibility: MutableState<Boolean>, scope: CoroutineScope) {
    val show by viewModel.showVolumeBar.collectAsStateWithLifecycle()
    if (!show) return
    AlertDialogCustom(
        onDismissRequest = { viewModel.setShowVolumeBar(false) },
        confirmButton = { runDialog ->
            AdvancedSettingsRootCalibrateButton(runDialog, viewModel, wentToAccessibility, scope) {
                Text(stringResource(R.string.action_calibrate))
            }
        },
        dismissButton = { runDialog ->
            AdvancedSettingsRootDismissButton(runDialog, viewModel, wentToAccessibility) {
                Text(stringResource(R.string.action_cancel))
            }
        },
        title = { Text(stringResource(R.string.calibrate_background_workaround_dialog_title)) },
        text = { Text(stringResource(R.string.calibrate_background_workaround_dialog_content)) },
    )
}
