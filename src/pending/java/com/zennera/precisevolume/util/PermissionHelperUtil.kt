package com.zennera.precisevolume.util

import android.bluetooth.BluetoothManager
import android.content.Context
import android.hardware.usb.UsbDevice
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.data.injection.routeOutputDevice
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.AppContextHolder
import unnamed.ya3

class PermissionHelperUtil(private val sharedFunctionality: SharedFunctionality) {
    fun loadBluetoothEnabledState() {
        GlobalScope.launch(ya3.n() + AppUtils.coroutineExceptionHandler) {
            val bluetoothManager = AppContextHolder.getApplication()
                .getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            // Only report the adapter state when an adapter exists and the permissions are granted
            if (bluetoothManager.adapter != null &&
                AppUtils.hasBluetoothPermissions(AppContextHolder.getApplication().applicationContext)
            ) {
                // Without an adapter or the permissions, the flow keeps its previous value.
                onBluetoothStateLoaded(bluetoothManager.adapter?.isEnabled ?: false)
            }
        }
    }

    companion object {
        /**
         * Shared by all instances; PermissionStateUtil publishes into it.
         */
        var accessibilityServiceEnabled = MutableStateFlow(false)
    }

    /**
     * A null device still stops scanning and resumes playing; only a non-null device is reported,
     * with "NULL" for a missing name or serial.
     */
    fun onUsbAccessResult(device: UsbDevice?) {
        PrecisionProfilesViewModel.scanningFlow.value = false
        PrecisionProfilesViewModel.playingFlow.value = true
        device?.let {
            sharedFunctionality.onUsbDeviceAccessResult(
                it.productName ?: "NULL",
                it.serialNumber ?: "NULL"
            )
        }
    }

    val bluetoothEnabledFlow = MutableStateFlow(false)

    private fun onBluetoothStateLoaded(it: Boolean) {
        GlobalScope.launch(Dispatchers.Main) {
            setBluetoothEnabled(it)
        }
    }

    private fun setBluetoothEnabled(it: Boolean) {
        // Permissions are checked again at publish time, so a revoked permission always yields
        // false.
        bluetoothEnabledFlow.value =
            (it && AppUtils.hasBluetoothPermissions(AppContextHolder.getApplication().applicationContext))
    }

    suspend fun delayedRouteRefresh() {
        // Routes twice: after 1 second, then again 5 seconds later, 6 seconds after the call.
        delay(1000)
        sharedFunctionality.routeOutputDevice()
        delay(5000)
        sharedFunctionality.routeOutputDevice()
    }
}
