/*
 * Composable that builds the confirm Button for USB profile deletion, labelled by
 * DeleteButtonLabel and wired to ConfirmUsbDeleteAction with the received it function and the
 * shared states. The state fields are typed loosely and narrowed by casts when the action is
 * built.
 */
@file:Suppress("UNCHECKED_CAST")
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.content.res.Resources

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable

import com.zennera.precisevolume.viewmodels.MainViewModel

import unnamed.ExpandableItemState
import unnamed.MutableObservableState
import unnamed.ObservableState
import unnamed.UsbAutomationViewModel
import unnamed.UsbProfile

internal class UsbDeleteDialogContent(
    private val isCurrentlyDeleting: MutableObservableState<Any?>,
    private val expandableListInternalData: ExpandableItemState,
    private val usbAutomationViewModel: UsbAutomationViewModel,
    private val viewModel: MainViewModel,
    private val currentlyExpandedProfile: ObservableState<Any?>,
    private val resources: Resources
) : @Composable ((() -> Unit) -> Unit) -> Unit {
    @Composable
    override fun invoke(it: (() -> Unit) -> Unit) {
        // Erasure makes these casts unchecked, and the file's Suppress silences the warning; a
        // state holding a non-Int value or a non-profile value fails only when that value is later
        // read as that type.
        Button(
            onClick = ConfirmUsbDeleteAction(
                it = it,
                isCurrentlyDeleting = isCurrentlyDeleting as MutableObservableState<Int>,
                expandableListInternalData = expandableListInternalData,
                usbAutomationViewModel = usbAutomationViewModel,
                viewModel = viewModel,
                currentlyExpandedProfile = currentlyExpandedProfile as ObservableState<UsbProfile?>
            ),
            content = { DeleteButtonLabel(resources = resources)(this) }
        )
    }
}
