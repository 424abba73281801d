/*
 * Renders the localized Bluetooth permission explanation in the message font family.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

/**
 * The Function1 argument passed in is accepted but never used.
 */
internal val AutomationSettingsBluetoothLambda9: @Composable (Function1<Any?, Any?>) -> Unit = {
    Text(stringResource(id = R.string.bluetooth_permission_required), fontFamily = AppFonts.messageFontFamily)
}
