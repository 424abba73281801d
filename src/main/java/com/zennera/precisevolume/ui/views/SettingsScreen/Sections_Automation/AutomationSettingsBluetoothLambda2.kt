package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.Composable
import unnamed.gk0

// Intentionally renders nothing.
internal val AutomationSettingsBluetoothLambda2: @Composable (gk0) -> Unit = {

}
