package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import android.bluetooth.BluetoothDevice
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel

// What SettingsScreenComposables.kt's BluetoothProfileDialog and the profile list's fallback editor
// (Step1ProfilesListLambda19) call under names no file holds.

/**
 * The select-Bluetooth-device dialog's list: the first commit's device list of that dialog
 * (BluetoothProfileDialog3: name and address per paired device, a tap adds the device's profile).
 */
@Composable
fun LayoutManagerAddBluetoothStandalone(
    bluetoothDevices: List<BluetoothDevice>,
    sharedFunctionality: SharedFunctionality,
    viewModel: PrecisionProfilesViewModel,
) {
    val devices: State<List<BluetoothDevice>> = rememberUpdatedState(bluetoothDevices)
    BluetoothProfileDialog3(devices, sharedFunctionality, viewModel).invoke {}
}

/** Adding the profile of the paired device at the list's position. */
internal fun SharedFunctionality.createBluetoothProfile(position: Int) = createNewProfile_BT(position)

/** The method's position in R.array.precision_profile_method_descriptions, as the selector's subtitle numbers it. */
internal fun PrecisionProfilesViewModel.Companion.indexOfCalibrationMode(uuid: String?): Int =
    unnamed.PrecisionProfilesCompanion.indexOfCalibrationMode(uuid)
