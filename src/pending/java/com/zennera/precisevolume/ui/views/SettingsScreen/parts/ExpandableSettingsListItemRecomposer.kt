/*
 * Composes ExpandableSettingsListItem again from arguments captured when this object was built,
 * taking its Composer from the caller. The stored fields are passed in the same order the function
 * takes them, with the caller's Composer inserted after onIconTranslationChanged. Of the stored
 * flag integers, changed and changed1 go through k31.D first, and default is passed as is. The Int
 * argument given to invoke is not used.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import unnamed.SettingsListItemData
import unnamed.g70
import unnamed.k31

internal class ExpandableSettingsListItemRecomposer(
    private val data: SettingsListItemData?,
    private val useCustomName: Boolean,
    private val name: String?,
    private val onItemClicked: () -> Unit,
    private val currentlyExpandedUUID: String?,
    private val lastClickedUUID: String?,
    private val isCurrentlyShrinking: Boolean,
    private val isCurrentlyExpanding: Boolean,
    private val useCustomIcon: Boolean,
    private val customIcon: (@Composable () -> Unit)?,
    private val onCheckedChanged: (Boolean) -> Unit,
    private val showCheckBox: Boolean,
    private val checked: Boolean,
    private val customBackground: Long,
    private val onTitleTranslationChanged: (g70) -> Unit,
    private val onIconTranslationChanged: (g70) -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        it: Composer,
        int: Int
    ) = run {
        // changed is combined with 1 by bitwise or before k31.D, so a stored 4 goes in as 5, while
        // 5 stays 5; changed1 goes to k31.D unchanged.
        ExpandableSettingsListItem(
            data,
            useCustomName,
            name,
            onItemClicked,
            currentlyExpandedUUID,
            lastClickedUUID,
            isCurrentlyShrinking,
            isCurrentlyExpanding,
            useCustomIcon,
            customIcon,
            onCheckedChanged,
            showCheckBox,
            checked,
            customBackground,
            onTitleTranslationChanged,
            onIconTranslationChanged,
            it,
            k31.D(changed or 1),
            k31.D(changed1),
            default
        )
    }
}
