package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import unnamed.AppFonts

// Explains the Usage Access step before the system settings screen is opened.
internal val AutomationSettingsAppsLambda9: @Composable (Function1<Any?, Any?>) -> Unit = {
    Text(
        "On the following screen, scroll down to Precise Volume and enable Usage Access. This permission is required for this feature to work",
        fontSize = 16.sp,
        fontFamily = AppFonts.baseFontFamily
    )
}
