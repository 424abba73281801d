/*
 * Composable cancel button for the scanning dialog, labelled by AutomationSettingsUsbLambda13.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel

object AutomationSettingsUsbLambda14 {
    val lambda32: @Composable ((() -> Unit) -> Unit) -> Unit = {
        TextButton(
            onClick = { it { PrecisionProfilesViewModel.showScanningDialog.value = false } },
            content = AutomationSettingsUsbLambda13.lambda30
        )
    }
}
