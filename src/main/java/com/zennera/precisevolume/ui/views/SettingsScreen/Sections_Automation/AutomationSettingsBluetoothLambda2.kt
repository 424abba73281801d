package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.Composable

// Intentionally renders nothing.
internal val AutomationSettingsBluetoothLambda2: @Composable (Function1<Any?, Any?>) -> Unit = {

}
