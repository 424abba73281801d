/*
 * Copies the profile's isEnabled flag into the row's switch state, so the switch matches the
 * profile each time this step runs.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.AnimationScope2
import unnamed.DateTimeProfile
import unnamed.MutableBooleanState

internal class SyncDateTimeEnabledStateAction(
    private val isEnabled: MutableBooleanState,
    private val current: DateTimeProfile
) : suspend (AnimationScope2) -> Unit {
    override suspend fun invoke(scope: AnimationScope2) {
        isEnabled.setValue(current.isEnabled)
    }
}
