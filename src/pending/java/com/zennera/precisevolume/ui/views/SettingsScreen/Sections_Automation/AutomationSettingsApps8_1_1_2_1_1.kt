/*
 * A no-argument callback that first calls refreshAppInfo with current and the data reference and
 * then sets isCurrentlyDeleting to 0, so the flag is reset only after that refresh call has
 * returned.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import unnamed.AppListItem
import unnamed.AutomationDataHolder
import unnamed.MutableBooleanState

internal class AutomationSettingsApps8_1_1_2_1_1(
    private val isCurrentlyDeleting: MutableBooleanState,
    private val current: AppListItem,
    private val data: Ref.ObjectRef<AutomationDataHolder?>
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        AutomationSettingsApps8_1_1_2_1.refreshAppInfo(current, data)
        isCurrentlyDeleting.setValue(0)
        return Unit
    }
}
