package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import unnamed.AutomationDataHolder
import unnamed.AutomationListItem

// Runs the pending delete for the item and resets the deleting state
internal class DeleteItemAction(
    private val isCurrentlyDeleting: MutableState<Int>,
    private val current: AutomationListItem,
    private val data: Ref.ObjectRef<AutomationDataHolder>,
) : () -> Unit {

    override fun invoke() {
        // The deleting state is reset only after this sync returns. If the sync throws, the state
        // keeps its current value.
        syncElementIdentity(current, data)
        isCurrentlyDeleting.value = 0
    }
}
