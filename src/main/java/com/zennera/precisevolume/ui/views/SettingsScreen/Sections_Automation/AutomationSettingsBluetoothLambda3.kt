/*
 * Renders the localized cancel label in the button font family.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

/**
 * The RowScope receiver is not used by the body, but it means this can only be invoked inside
 * Row-based content.
 */
internal val AutomationSettingsBluetoothLambda3: @Composable RowScope.() -> Unit = {
    Text(stringResource(id = R.string.action_cancel), fontFamily = AppFonts.buttonFontFamily)
}
