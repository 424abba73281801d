/*
 * Renders a Button that deletes the currently expanded Bluetooth automation profile and is
 * labelled with the localized delete text. The class is a composable function value that takes a
 * scope callback p1. Each invocation builds a new AutomationSettingsBluetooth13_1 from p1 and the
 * shared states to serve as onClick. It also builds an AutomationSettingsBluetooth13_2 for the
 * label content.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.content.res.Resources
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.BluetoothAutomationViewModel
import unnamed.ExpandableItemState
import unnamed.MutableObservableState
import unnamed.ObservableState

internal class AutomationSettingsBluetooth13(
    private val isCurrentlyDeleting: MutableObservableState<Any?>,
    private val expandableListInternalData: ExpandableItemState,
    private val bluetoothAutomationViewModel: BluetoothAutomationViewModel,
    private val viewModel: MainViewModel,
    currentlyExpandedProfile: MutableObservableState<Any?>,
    private val resources: Resources
) : @Composable ((() -> Unit) -> Unit) -> Unit {
    /**
     * The mutable state passed in is kept only through its read-only ObservableState type, because
     * the delete handler reads the expanded profile and never writes it.
     */
    private val currentlyExpandedProfile: ObservableState<Any?> = currentlyExpandedProfile

    @Composable
    override fun invoke(p1: (() -> Unit) -> Unit) {
        Button(
            onClick = AutomationSettingsBluetooth13_1(
                p1,
                isCurrentlyDeleting,
                expandableListInternalData,
                bluetoothAutomationViewModel,
                viewModel,
                currentlyExpandedProfile
            ),
            modifier = Modifier,
            content = { AutomationSettingsBluetooth13_2(resources)(this) }
        )
    }
}
