package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.Composable

// Intentionally renders nothing.
internal val AutomationSettingsDateTimeLambda10: @Composable () -> Unit = {

}
