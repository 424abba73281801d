/*
 * Shows the background workaround's calibration dialog while the view model's showVolumeBar flow
 * holds true, and hides it by clearing that flag. The confirm and dismiss buttons each get the
 * dialog's runDialog argument, the view model and wentToAccessibility. Only the confirm button
 * also gets the coroutine scope.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.runtime.c
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zennera.precisevolume.ui.general.dialogs.AlertDialogCustom
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The background workaround's calibration, asked for while the view model's volume bar flag is up
 * (the calibrate row, or coming back from the accessibility settings with the service on).
 */
@Composable
internal fun CalibrateBackgroundWorkaroundDialog(viewModel: MainViewModel, wentToAccessibility: MutableState<Boolean>, scope: CoroutineScope) {
    // Collected with the lifecycle, so the flag is observed only while the screen is started, and
    // each change recomposes this function.
    val show by viewModel.showVolumeBar.collectAsStateWithLifecycle()
    // Returning early keeps the dialog out of the composition. The dismiss request below sets the
    // flag to false, which ends up here on the next pass.
    if (!show) return
    AlertDialogCustom(
        onDismissRequest = { viewModel.setShowVolumeBar(false) },
        confirmButton = { runDialog ->
            AdvancedSettingsRootCalibrateButton(runDialog, viewModel, wentToAccessibility, scope) {
                AdvancedSettingsRootLambda11(this, c.wrap(currentComposer), 0)
            }
        },
        dismissButton = { runDialog ->
            AdvancedSettingsRootDismissButton(runDialog, viewModel, wentToAccessibility) {
                AdvancedSettingsRootLambda12(this, c.wrap(currentComposer), 0)
            }
        },
        title = { AdvancedSettingsRootLambda13(c.wrap(currentComposer), 0) },
        text = { AdvancedSettingsRootLambda14(it as Function1<Any?, Any?>, c.wrap(currentComposer), 0) },
    )
}
