/*
 * Lists the observed Bluetooth devices in a lazy column, one clickable entry per device showing
 * its name above its address. Tapping an entry asks the shared functionality to create a Bluetooth
 * profile for that entry's position, then clears the view model's saved gain.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import android.bluetooth.BluetoothDevice
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import unnamed.AppFonts
import unnamed.ObservableState
import unnamed.g6

internal class BluetoothProfileDialog3(
    private val bluetoothDevices: ObservableState<List<BluetoothDevice>>,
    private val sharedFunctionality: SharedFunctionality,
    private val viewModel: PrecisionProfilesViewModel
) {

    @Composable
    operator fun invoke(wrapper: (() -> Unit) -> Unit) {
        LazyColumn {
            // The row count comes from the list's current size, and each row reads its device back
            // by the same index i, so rows are tied to position rather than to a device.
            items(bluetoothDevices.value.size) { i ->
                Column(
                    modifier = androidx.compose.foundation.layout.q.e(
                        Modifier
                            .padding(8.dp)
                            .clickable {
                                // Only the row index i is passed here, not the device object, and
                                // this call runs before the saved gain is cleared.
                                sharedFunctionality.createBluetoothProfile(i)
                                // Runs on every tap, right after the profile call.
                                viewModel.clearSavedGain()
                            },
                        1f
                    ),
                    verticalArrangement = androidx.compose.foundation.layout.a.e,
                    horizontalAlignment = g6.K
                ) {
                    // The name goes through toString(), so a null name shows as the text null
                    // rather than failing.
                    Text(
                        text = bluetoothDevices.value[i].name.toString(),
                        fontFamily = AppFonts.listItemFontFamily,
                        fontSize = 20.sp,
                    )
                    // A missing address is shown as "null" instead of failing
                    Text(
                        text = "${bluetoothDevices.value[i].address}",
                        fontFamily = AppFonts.listItemFontFamily,
                        fontSize = 12.sp,
                    )
                }
            }
        }
    }
}
