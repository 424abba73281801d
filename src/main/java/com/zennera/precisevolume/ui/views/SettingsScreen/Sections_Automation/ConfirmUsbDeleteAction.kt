/*
 * Confirm-delete click handler for a USB profile. In this order, it hands a dialog-flag clearing
 * callback to the supplied it function, marks the deletion as running, starts deleteUsbProfile
 * asynchronously and collapses the expanded list item.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.viewmodels.MainViewModel

import unnamed.ExpandableItemState
import unnamed.MutableObservableState
import unnamed.ObservableState
import unnamed.UsbAutomationViewModel
import unnamed.UsbProfile

internal class ConfirmUsbDeleteAction(
    private val it: (() -> Unit) -> Unit,
    private val isCurrentlyDeleting: MutableObservableState<Int>,
    private val expandableListInternalData: ExpandableItemState,
    private val usbAutomationViewModel: UsbAutomationViewModel,
    private val viewModel: MainViewModel,
    private val currentlyExpandedProfile: ObservableState<UsbProfile?>
) : Function0<Unit> {
    override fun invoke() {
        it(ClearDeletingFlagAction(usbAutomationViewModel = usbAutomationViewModel))
        // 1 while the deletion runs; deleteUsbProfile sets 2 when done
        isCurrentlyDeleting.value = 1
        // The launch returns at once, so the collapse below runs before the profile is removed and
        // saved; isCurrentlyDeleting reaching 2 is the only completion signal.
        AppUtils.launchOnAsyncThread {
            deleteUsbProfile(
                viewModel = viewModel,
                expandedProfile = currentlyExpandedProfile,
                isDeleting = isCurrentlyDeleting
            )
        }
        expandableListInternalData.setExpanded(false)
    }
}
