package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.DpOffset
import unnamed.AutomationDataHolder
import unnamed.TimeMillisValue
import unnamed.lowered.Jvm

/**
 * The first commit's list row file (SettingsScreenComposables: ExpandableSettingsListItem and its
 * row data), under the class name and flag words the lowered USB list calls it by.
 */
object ExpandableListParts {
    private const val OWNER = "com.zennera.precisevolume.ui.views.SettingsScreen.parts.ExpandableSettingsListItemKt"

    /** rememberExpandableSettingsListItemData(uuid, title, iconResourceId). */
    @JvmStatic fun rememberItemData(uuid: String, title: String?, iconResourceId: Int?, composer: Composer): AutomationDataHolder =
        Jvm.call(OWNER, "rememberExpandableSettingsListItemData", uuid, title, iconResourceId, composer, 0) as AutomationDataHolder

    /** ExpandableSettingsListItem; the row's title and icon positions reach the callbacks as packed offsets. */
    @JvmStatic fun ExpandableListItem(
        data: AutomationDataHolder, isSelected: Boolean, title: String?, onItemClicked: Function0<*>, selectedUUID: String?, lastClickedUUID: String?,
        isEnabled: Boolean, isChecked: Boolean, isLocked: Boolean, lockedIcon: Any?, onCheckedChangedFunc: Any?, showCheckbox: Boolean,
        isCheckboxChecked: Boolean, backgroundColor: Long, onTitleTranslationChanged: (TimeMillisValue) -> Unit,
        onIconTranslationChanged: (TimeMillisValue) -> Unit, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        Jvm.call(OWNER, "ExpandableSettingsListItem-Ctnh6Sc", data, isSelected, title, onItemClicked, selectedUUID, lastClickedUUID ?: "",
            isEnabled, isChecked, isLocked, lockedIcon, onCheckedChangedFunc, showCheckbox, isCheckboxChecked, backgroundColor,
            { offset: DpOffset -> onTitleTranslationChanged(TimeMillisValue.of(offset)) },
            { offset: DpOffset -> onIconTranslationChanged(TimeMillisValue.of(offset)) }, composer, changed, changed1, default)
    }
}
