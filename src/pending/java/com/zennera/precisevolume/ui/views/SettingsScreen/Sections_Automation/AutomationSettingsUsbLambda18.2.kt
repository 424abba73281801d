/*
 * Dismiss button for the added-product prompt, labelled with the cancel text from
 * AutomationSettingsUsbLambda17.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel

object AutomationSettingsUsbLambda18 {
    val lambda41: @Composable ((() -> Unit) -> Unit) -> Unit = {
        TextButton(
            onClick = { it { PrecisionProfilesViewModel.showAddedProduct.value = false } },
            content = AutomationSettingsUsbLambda17.lambda39
        )
    }
}
