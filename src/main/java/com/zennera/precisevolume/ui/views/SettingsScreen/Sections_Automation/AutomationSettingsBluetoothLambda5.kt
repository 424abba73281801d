package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.Composable
import com.zennera.precisevolume.ui.views.EqualizerScreen.parts.BasicUndoDisallowedMessage
import unnamed.gk0

/**
 * The gk0 argument is ignored; this shows the shared undo-disallowed message.
 */
internal val AutomationSettingsBluetoothLambda5: @Composable (gk0) -> Unit = {
    BasicUndoDisallowedMessage()
}
