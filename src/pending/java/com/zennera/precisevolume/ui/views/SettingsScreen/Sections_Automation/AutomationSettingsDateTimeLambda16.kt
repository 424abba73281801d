/*
 * Accepts a NoteDialogState without reading it, so any state yields the same empty content.
 * Callers obtain the object through the companion's INSTANCE.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import unnamed.NoteDialogState

@Stable
internal class AutomationSettingsDateTimeLambda16 private constructor() {
    // Renders nothing.
    @Composable operator fun invoke(it: NoteDialogState) {
    }
    companion object {
        @JvmField val INSTANCE = AutomationSettingsDateTimeLambda16()
    }
}
