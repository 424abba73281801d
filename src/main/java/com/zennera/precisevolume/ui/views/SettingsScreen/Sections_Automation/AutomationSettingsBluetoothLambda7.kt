/*
 * Renders the localized decline label in the button font family; the body never reads RowScope,
 * which only restricts where it may be invoked.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal val AutomationSettingsBluetoothLambda7: @Composable RowScope.() -> Unit = {
    Text(stringResource(id = R.string.action_decline), fontFamily = AppFonts.buttonFontFamily)
}
