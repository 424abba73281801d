/*
 * Deletes the given date-time profile through deleteDateTimeProfile with the shared data holder,
 * and only after that sets isCurrentlyDeleting to 0.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import kotlin.jvm.internal.Ref
import unnamed.AutomationDataHolder
import unnamed.DateTimeProfile
import unnamed.MutableBooleanState

internal class DeleteDateTimeProfileAction(
    private val isCurrentlyDeleting: MutableBooleanState,
    private val current: DateTimeProfile,
    private val data: Ref.ObjectRef<AutomationDataHolder>
) : Function0<Unit> {
    override fun invoke() {
        deleteDateTimeProfile(
            current = current,
            data = data
        )
        isCurrentlyDeleting.setValue(0)
    }
}
