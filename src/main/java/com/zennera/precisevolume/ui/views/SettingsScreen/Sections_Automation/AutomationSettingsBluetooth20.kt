/*
 * Composable function object that receives a callback runner and draws a Button; a click enables
 * Bluetooth and hands the runner a callback that sets showBluetoothDenied to false, while
 * AutomationSettingsBluetoothLambda6 supplies the button content.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class AutomationSettingsBluetooth20(
    private val showBluetoothDenied: MutableState<Boolean>
    ) : @Composable ((() -> Unit) -> Unit) -> Unit {
        
        @Composable
        override fun invoke(
            it: (() -> Unit) -> Unit,
        ) {
            Button(
                onClick = remember(it, showBluetoothDenied) {
                    AutomationSettingsBluetooth20Lambda1Lambda1(
                        it,
                        showBluetoothDenied,
                    )
                },
                content = AutomationSettingsBluetoothLambda6
            )
        }
    }
