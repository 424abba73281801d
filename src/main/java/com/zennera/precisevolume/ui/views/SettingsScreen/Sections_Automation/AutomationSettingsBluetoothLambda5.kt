/*
 * Content lambda that shows BasicUndoDisallowedMessage from the equalizer screen parts.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.Composable
import com.zennera.precisevolume.ui.views.EqualizerScreen.parts.BasicUndoDisallowedMessage

/**
 * The single Function1 argument is ignored by the body.
 */
internal val AutomationSettingsBluetoothLambda5: @Composable (Function1<Any?, Any?>) -> Unit = {
    BasicUndoDisallowedMessage()
}
