package com.zennera.precisevolume.util

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import android.provider.Settings
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.data.injection.SharedFunctionality
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.AppContextHolder
import unnamed.ReadOnlyFlowWrapper

class PermissionHelper(val sharedFunctionality: SharedFunctionality) {
    val bluetoothEnabledFlow = MutableStateFlow(false)
    val bluetoothEnabledReadOnlyFlow = ReadOnlyFlowWrapper(bluetoothEnabledFlow)
    /**
     * Must match between the PendingIntent and the receiver's filter, or the permission result is
     * never delivered.
     */
    val usbPermissionAction = "com.android.example.USB_PERMISSION"

    companion object {
        val BLUETOOTH_PERMISSIONS = arrayOf(
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN,
        )
        val bluetoothEnabled = MutableStateFlow(false)
        val bluetoothEnabledReadOnly = ReadOnlyFlowWrapper(bluetoothEnabled)
        /**
         * Read once, when the companion is first used, so the application must already be set by
         * then.
         */
        val overlayEnabled =
            MutableStateFlow(Settings.canDrawOverlays(AppContextHolder.getApplication().applicationContext))
        val overlayEnabledReadOnly = ReadOnlyFlowWrapper(overlayEnabled)
        /**
         * Registers a new receiver on every call before asking the system for permission.
         */
        fun requestUsbPermission(permissionHelper: PermissionHelper, device: UsbDevice) {
            val usbManager =
                AppContextHolder.getApplication().applicationContext.getSystemService(Context.USB_SERVICE) as UsbManager

            // The explicit package keeps the broadcast inside this app; it is mutable so
            // UsbManager can add its result extras.
            val permissionIntent = PendingIntent.getBroadcast(
                AppContextHolder.getApplication().applicationContext,
                0,
                Intent(permissionHelper.usbPermissionAction)
                    .setPackage(AppContextHolder.getApplication().applicationContext.packageName),
                PendingIntent.FLAG_MUTABLE // Specify the mutability flag
            )
            val filter = IntentFilter(permissionHelper.usbPermissionAction)
            // RECEIVER_NOT_EXPORTED exists only from API 33; it keeps other apps from sending this
            // action to the receiver.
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
        GlobalScope.launch(SupervisorJob() + AppUtils.asyncDispatcher) {
            if (hasBluetooth()) {
                // Without Bluetooth hardware the flow keeps its previous value.
                bluetoothEnabledFlow.compareAndSet(
                    bluetoothEnabledFlow.value,
                    hasBluetoothPermission() && bluetoothOn()
                )
            }
        }
    }
}
