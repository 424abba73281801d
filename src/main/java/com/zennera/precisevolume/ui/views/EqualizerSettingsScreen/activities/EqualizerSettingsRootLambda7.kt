package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import androidx.compose.runtime.Composable
import unnamed.OneArgFunction

internal object EqualizerSettingsRootLambda7 {
    val instance: @Composable ((OneArgFunction) -> Unit) = @Composable {
    }
}
