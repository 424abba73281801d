/*
 * Renders the localized allow label in the button font family; the RowScope receiver means it can
 * only be invoked inside Row-based content.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal val AutomationSettingsBluetoothLambda6: @Composable RowScope.() -> Unit = {
    Text(stringResource(id = R.string.action_allow), fontFamily = AppFonts.buttonFontFamily)
}
