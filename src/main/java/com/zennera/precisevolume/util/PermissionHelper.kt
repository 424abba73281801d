/*
 * Tracks Bluetooth, overlay and accessibility state as observable flows, handles the USB
 * permission request, and reroutes audio output with a delay. Companion flows are shared across
 * the process, while bluetoothEnabledFlow belongs to one PermissionHelper.
 * loadBluetoothEnabledState checks the adapter in a background coroutine and then sets the flow on
 * the main thread. requestUsbPermission registers a receiver for this helper's action before
 * asking UsbManager, and onUsbAccessResult turns a granted device into a new USB profile through
 * SharedFunctionality.
 */
package com.zennera.precisevolume.util

import android.Manifest
import android.app.PendingIntent
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import android.provider.Settings
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.data.injection.routeOutputDevice
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.AppContextHolder
import unnamed.ReadOnlyFlowWrapper

class PermissionHelper(val sharedFunctionality: SharedFunctionality) {
    val bluetoothEnabledFlow = MutableStateFlow(false)
    val bluetoothEnabledReadOnlyFlow = ReadOnlyFlowWrapper(bluetoothEnabledFlow)
    /**
     * Used both as the action of the permission PendingIntent and in the receiver's IntentFilter,
     * so the two must stay identical for the result to arrive.
     */
    val usbPermissionAction = "com.android.example.USB_PERMISSION"

    companion object {
        var accessibilityServiceEnabled = MutableStateFlow(false)

        val BLUETOOTH_PERMISSIONS = arrayOf(
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN,
        )
        val bluetoothEnabled = MutableStateFlow(false)
        val bluetoothEnabledReadOnly = ReadOnlyFlowWrapper(bluetoothEnabled)
        /**
         * Evaluated once when the companion is first used; after that it changes only when
         * checkPermissions runs.
         */
        val overlayEnabled =
            MutableStateFlow(Settings.canDrawOverlays(AppContextHolder.getApplication().applicationContext))
        val overlayEnabledReadOnly = ReadOnlyFlowWrapper(overlayEnabled)
        /** Reads again whether the accessibility service is on and whether the app may draw overlays. */
        fun checkPermissions(context: Context) {
            PermissionStateUtil.loadAccessibilityServiceEnabledState()
            overlayEnabled.value = Settings.canDrawOverlays(context)
        }

        /**
         * A new UsbPermissionReceiver is registered on every call, before the request is sent, so
         * it is already listening when the system broadcasts the answer.
         */
        fun requestUsbPermission(permissionHelper: PermissionHelper, device: UsbDevice) {
            val usbManager =
                AppContextHolder.getApplication().applicationContext.getSystemService(Context.USB_SERVICE) as UsbManager

            // Mutable because the system adds the device and grant result as extras to this intent
            // when it sends the broadcast; setPackage limits delivery to this app.
            val permissionIntent = PendingIntent.getBroadcast(
                AppContextHolder.getApplication().applicationContext,
                0,
                Intent(permissionHelper.usbPermissionAction)
                    .setPackage(AppContextHolder.getApplication().applicationContext.packageName),
                PendingIntent.FLAG_MUTABLE // Specify the mutability flag
            )
            val filter = IntentFilter(permissionHelper.usbPermissionAction)
            // The overload that takes an export flag exists from API 33; RECEIVER_NOT_EXPORTED
            // stops other apps from sending this action to the receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                AppContextHolder.getApplication().applicationContext.registerReceiver(
                    UsbPermissionReceiver(permissionHelper, true),
                    filter,
                    Context.RECEIVER_NOT_EXPORTED
                )
            } else {
                AppContextHolder.getApplication().applicationContext.registerReceiver(
                    UsbPermissionReceiver(permissionHelper, true),
                    filter
                )
            }
            usbManager.requestPermission(device, permissionIntent)
        }
    }

    fun loadBluetoothEnabledState() {
        GlobalScope.launch(SupervisorJob() + AppUtils.coroutineExceptionHandler) {
            val bluetoothManager = AppContextHolder.getApplication()
                .getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            // Only report the adapter state when an adapter exists and the permissions are granted
            if (bluetoothManager.adapter != null &&
                AppUtils.hasBluetoothPermissions(AppContextHolder.getApplication().applicationContext)
            ) {
                onBluetoothStateLoaded(bluetoothManager.adapter?.isEnabled ?: false)
            }
        }
    }

    fun onUsbAccessResult(device: UsbDevice?) {
        // The scanning and playing flags change even when device is null; only profile creation
        // depends on a device being present.
        PrecisionProfilesViewModel.scanningFlow.value = false
        PrecisionProfilesViewModel.playingFlow.value = true
        device?.let {
            sharedFunctionality.createNewProfile_USB(
                it.productName ?: "NULL",
                it.serialNumber ?: "NULL"
            )
        }
    }

    private fun onBluetoothStateLoaded(it: Boolean) {
        GlobalScope.launch(Dispatchers.Main) {
            setBluetoothEnabled(it)
        }
    }

    private fun setBluetoothEnabled(it: Boolean) {
        // Permissions are checked again on the main thread, so the flow is true only when the
        // adapter is on and the permissions are still granted at that moment.
        bluetoothEnabledFlow.value =
            (it && AppUtils.hasBluetoothPermissions(AppContextHolder.getApplication().applicationContext))
    }

    /**
     * Must be called from a coroutine. It routes output once after 1 second and again 5 seconds
     * later, about 6 seconds after the call.
     */
    suspend fun delayedRouteRefresh() {
        delay(1000)
        sharedFunctionality.routeOutputDevice()
        delay(5000)
        sharedFunctionality.routeOutputDevice()
    }
}
