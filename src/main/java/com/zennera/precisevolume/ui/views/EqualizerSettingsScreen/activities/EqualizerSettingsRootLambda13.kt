package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import androidx.compose.runtime.Composable
import unnamed.OneArgFunction

/**
 * Renders nothing, and its parameter is ignored.
 */
internal object EqualizerSettingsRootLambda13 {
    val instance: @Composable ((OneArgFunction) -> Unit) = @Composable {
    }
}
