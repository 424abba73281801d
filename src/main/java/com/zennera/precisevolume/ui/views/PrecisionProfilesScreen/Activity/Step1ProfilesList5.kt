/*
 * Lays out the profiles list by placing Step1ProfilesListContent inside a Scaffold and passing it
 * every piece of state unchanged. The caller supplies the outer PaddingValues, the view model, the
 * navigation controller, resources and the ObservableState holders. This function reads none of
 * those values itself. Any new state the content needs must be added here as a parameter and
 * forwarded by name.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import android.content.res.Resources

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel

import androidx.navigation.NavHostController
import unnamed.j.ObservableState

/**
 * Wrapper for Step1ProfilesListContent that handles Scaffold.
 * The inner Scaffold fills the screen, with 16.dp at the sides and the outer top padding on top.
 */
@Composable
internal fun Step1ProfilesList5(
    paddingValues: PaddingValues,
    showBluetoothDialog: ObservableState,
    viewModel: PrecisionProfilesViewModel,
    finishedCheckingForBluetoothDevices: ObservableState,
    bluetoothDevices: ObservableState,
    sharedFunctionality: SharedFunctionality,
    resources: Resources,
    showAddHeadphoneJackPart1Dialog: ObservableState,
    showAddHeadphoneJackPart2Dialog: ObservableState,
    showAddUSBPart1Dialog: ObservableState,
    showAddUSBPart2Dialog: ObservableState,
    showAddUSBPart3Dialog: ObservableState,
    showAddInternalSpeakerPart1Dialog: ObservableState,
    showDefaultFallbackProfileEditor: ObservableState,
    navController: NavHostController,
    cards: ObservableState,
    expandedCardIds: ObservableState,
    precisionProfiles: ObservableState,
    hasPro: ObservableState,
    adMobBannerHeight: ObservableState,
) {
    // Only the top value of paddingValues is used: its bottom, start and end values are dropped
    // and replaced by fixed 16.dp sides with no bottom padding. The Scaffold's own inner padding,
    // handed to the content lambda, is discarded as _, so the content is not offset by it. For
    // example, with an outer top padding of 64.dp, the content starts 64.dp down and 16.dp in from
    // each side, and runs to the bottom edge.
    Scaffold(
        modifier = Modifier.fillMaxSize()
            .padding(start = 16.dp, top = paddingValues.calculateTopPadding(), end = 16.dp),
        content = { _ ->
            Step1ProfilesListContent(
                showBluetoothDialog = showBluetoothDialog,
                viewModel = viewModel,
                finishedCheckingForBluetoothDevices = finishedCheckingForBluetoothDevices,
                bluetoothDevices = bluetoothDevices,
                sharedFunctionality = sharedFunctionality,
                resources = resources,
                showAddHeadphoneJackPart1Dialog = showAddHeadphoneJackPart1Dialog,
                showAddHeadphoneJackPart2Dialog = showAddHeadphoneJackPart2Dialog,
                showAddUSBPart1Dialog = showAddUSBPart1Dialog,
                showAddUSBPart2Dialog = showAddUSBPart2Dialog,
                showAddUSBPart3Dialog = showAddUSBPart3Dialog,
                showAddInternalSpeakerPart1Dialog = showAddInternalSpeakerPart1Dialog,
                showDefaultFallbackProfileEditor = showDefaultFallbackProfileEditor,
                navController = navController,
                cards = cards,
                expandedCardIds = expandedCardIds,
                precisionProfiles = precisionProfiles,
                hasPro = hasPro,
                adMobBannerHeight = adMobBannerHeight,
            )
        },
    )
}
