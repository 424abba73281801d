/*
 * A no-argument callback that passes the profile and the shared holder reference to
 * updateProfileEntry, then sets isCurrentlyDeleting to 0.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import unnamed.AutomationDataHolder
import unnamed.BluetoothAutomationProfilesData

class DeleteProfileAction(
    val isCurrentlyDeleting: MutableState<Int>,
    val current: BluetoothAutomationProfilesData,
    val data: Ref.ObjectRef<AutomationDataHolder>
) : () -> Unit {
    override fun invoke() {
        updateProfileEntry(
            currentProfile = current,
            data = data
        )
        // The reset runs only after updateProfileEntry returns; if that call throws, the flag
        // keeps its value.
        isCurrentlyDeleting.value = 0
    }
}
