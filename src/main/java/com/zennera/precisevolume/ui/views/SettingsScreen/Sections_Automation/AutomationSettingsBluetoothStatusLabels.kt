/*
 * Lays out the vertical spacing of the Bluetooth status area inside a lazy list item: a 6 dp
 * spacer, the enabled and disabled label lookups, then an 8 dp spacer, for 14 dp in total.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.R

@Composable
fun LazyItemScope.AutomationSettingsBluetoothStatusLabels(bluetoothAutomationEnabled: State<Boolean>) {
    // Since remember has no key, this copies the flag's value once at first composition and keeps
    // that value when the flag later changes.
    var state = remember {
        mutableStateOf(
            bluetoothAutomationEnabled.value,
            structuralEqualityPolicy()
        )
    }
    Spacer(modifier = Modifier.height(6.dp))
    // Both labels are resolved but not displayed
    stringResource(id = R.string.status_enabled)
    stringResource(id = R.string.status_disabled)
    Spacer(modifier = Modifier.height(8.dp))
}
