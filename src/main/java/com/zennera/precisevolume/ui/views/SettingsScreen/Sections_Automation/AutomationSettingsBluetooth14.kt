/*
 * Renders an always-enabled TextButton labelled with the localized cancel text. On each invocation
 * it wraps the scope callback p1 in a new AutomationSettingsBluetooth14_1 as the click handler and
 * builds an AutomationSettingsBluetooth14_2 for the label. A click therefore only routes a block
 * through p1.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.content.res.Resources
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.BluetoothAutomationViewModel

internal class AutomationSettingsBluetooth14(
    private val bluetoothAutomationViewModel: BluetoothAutomationViewModel,
    private val resources: Resources
) : @Composable ((() -> Unit) -> Unit) -> Unit {
    @Composable
    override fun invoke(p1: (() -> Unit) -> Unit) {
        TextButton(
            onClick = AutomationSettingsBluetooth14_1(
                p1,
                bluetoothAutomationViewModel
            ),
            modifier = Modifier,
            enabled = true,
            content = { AutomationSettingsBluetooth14_2(resources)(this) }
        )
    }
}
