/*
 * Ignores its NoteDialogState argument and renders only BasicUndoDisallowedMessage, so the content
 * is the same whatever the state holds. It is reached through the companion's INSTANCE.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import com.zennera.precisevolume.ui.views.EqualizerScreen.parts.BasicUndoDisallowedMessage
import unnamed.NoteDialogState

@Stable
internal class AutomationSettingsDateTimeLambda15 private constructor() {
    @Composable operator fun invoke(it: NoteDialogState) {
        BasicUndoDisallowedMessage()
    }
    companion object {
        @JvmField val INSTANCE = AutomationSettingsDateTimeLambda15()
    }
}
