/*
 * Starts loadIcon for the selected preset on a new job combined with the io context, and returns
 * at once when no preset is selected.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.ComponentSupport
import unnamed.CoroutineBuilders
import unnamed.CoroutineContextKeys
import unnamed.CoroutineDispatchers
import unnamed.MutableBooleanState

suspend fun updateIconIfPresent(
    selectedPreset: MutableBooleanState,
    icon: MutableBooleanState
) {
    if (selectedPreset.value == null) return
    CoroutineBuilders.launch(CoroutineDispatchers.scope, ComponentSupport.createJob().plus(CoroutineContextKeys.io), null, { loadIcon(selectedPreset, icon) }, 2)
}
