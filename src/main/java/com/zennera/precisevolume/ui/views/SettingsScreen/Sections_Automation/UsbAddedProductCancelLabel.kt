/*
 * Cancel label with the same output as AutomationSettingsUsbLambda13: action_cancel text in the
 * button font.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

object AutomationSettingsUsbLambda17 {
    /**
     * AutomationSettingsUsbLambda18 uses this as the label of the button that clears
     * showAddedProduct.
     */
    val lambda39: @Composable (RowScope.() -> Unit) = {
        Text(stringResource(R.string.action_cancel), fontFamily = AppFonts.button)
    }
}
