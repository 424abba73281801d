/*
 * Renders the localized permission-required text in the title font family. It takes no parameters,
 * so it fits a plain composable slot.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal val AutomationSettingsBluetoothLambda8: @Composable () -> Unit = {
    Text(stringResource(id = R.string.general_permission_required), fontFamily = AppFonts.titleFontFamily)
}
