package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpOffset
import unnamed.AutomationDataHolder

// The first commit's row (ExpandableSettingsListItem) and its data under the argument names the
// first commit's date/time list (AutomationSettingsDateTimeProfileItem) passes; the positions are
// those the USB list's lowered call (AutomationSettingsUsbContent) passes.

/** rememberExpandableSettingsListItemData(uuid, title, iconResourceId), named (title, subtitle, icon). */
@Composable
@JvmName("rememberExpandableSettingsListItemDataNamed")
fun rememberExpandableSettingsListItemData(title: String, subtitle: String?, icon: Int): AutomationDataHolder =
    rememberExpandableSettingsListItemData(uuid = title, title = subtitle, iconResourceId = icon)

/**
 * ExpandableSettingsListItem with the row's tap (onEdit), the open and last-clicked rows' keys, the
 * dialog's closing and opening flags, the switch slot (onDelete, showToggle, isToggled) and where the
 * row drew its title (onExpand) and icon (onShrink).
 */
@Composable
@JvmName("ExpandableSettingsListItemNamed")
fun ExpandableSettingsListItem(
    dataHolder: AutomationDataHolder,
    onEdit: () -> Unit,
    currentlyExpandedUUID: String?,
    lastClickedUUID: String?,
    isCurrentlyShrinking: Boolean,
    isCurrentlyExpanding: Boolean,
    onDelete: (Boolean) -> Unit,
    showToggle: Boolean,
    isToggled: Boolean,
    onExpand: (DpOffset) -> Unit,
    onShrink: (DpOffset) -> Unit,
) = ExpandableSettingsListItem(
    data = dataHolder, onItemClicked = onEdit, selectedUUID = currentlyExpandedUUID, lastClickedUUID = lastClickedUUID ?: "",
    isEnabled = isCurrentlyShrinking, isChecked = isCurrentlyExpanding, onCheckedChangedFunc = onDelete, showCheckbox = showToggle,
    isCheckboxChecked = isToggled, onTitleTranslationChanged = onExpand, onIconTranslationChanged = onShrink,
)
