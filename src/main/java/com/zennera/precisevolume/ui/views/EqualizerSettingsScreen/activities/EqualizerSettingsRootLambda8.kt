package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import androidx.compose.runtime.Composable
import unnamed.OneArgFunction

internal object EqualizerSettingsRootLambda8 {
    val instance: @Composable ((OneArgFunction) -> Unit) = @Composable {
    }
}
