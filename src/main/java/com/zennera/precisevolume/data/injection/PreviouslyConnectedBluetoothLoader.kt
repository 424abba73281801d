/*
 * Collects the bonded Bluetooth devices that have no matching automation profile and emits them to
 * the owner's pending-devices flow. Nothing is emitted without Bluetooth permissions, a
 * BluetoothManager or an adapter. A device matches a profile when their hardware addresses are
 * equal. The finished list is emitted from a coroutine on the main dispatcher.
 */
package com.zennera.precisevolume.data.injection

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.PreciseVolumeApplication
import unnamed.AppContextHolder
import unnamed.CoroutineBuilders
import unnamed.CoroutineDispatchers
import kotlinx.coroutines.Dispatchers
import androidx.core.content.ContextCompat

class PreviouslyConnectedBluetoothLoader(
    private val owner: SharedFunctionality
) {
    suspend fun run() {
        val application = PreciseVolumeApplication.currentApplication
        val hasPermissions = AppUtils.hasBluetoothPermissions(AppContextHolder.get())
        if (hasPermissions) {
            val adapter = ContextCompat.getSystemService(AppContextHolder.get().applicationContext, BluetoothManager::class.java)
            val bondedDevices = ArrayList<BluetoothDevice>()
            if (adapter != null) {
                // An exception while reading the adapter is treated as having no adapter, and in
                // that case the emit is skipped.
                val bluetoothAdapter = try { adapter.adapter } catch (e: Exception) { null }
                if (bluetoothAdapter != null) {
                    for (device in bluetoothAdapter.bondedDevices) {
                        // The profile list is read again for each bonded device, so a change made
                        // during the loop affects only the devices checked after it.
                        val currentProfiles = owner.automationProfilesManager.bluetoothProfiles.value
                        var isConnected = false
                        for (profile in currentProfiles) {
                            val profileDevice = profile
                            // For example, with bonded devices A and B and a profile whose address
                            // is A's, only B is added.
                            if (profileDevice.address == device.address) {
                                isConnected = true
                                break
                            }
                        }
                        if (!isConnected) {
                            bondedDevices.add(device)
                        }
                    }

                    // The list is emitted even when it is empty, as long as an adapter was
                    // obtained.
                    CoroutineBuilders.launch(CoroutineDispatchers.appScope, Dispatchers.Main, null) {
                        owner.pendingDevicesFlow.emit(bondedDevices)
                    }
                }
            }
        }
    }
}
