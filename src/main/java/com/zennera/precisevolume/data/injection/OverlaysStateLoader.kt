/*
 * Reads whether the app may draw overlays and publishes that boolean into the permission helper's
 * overlay state.
 */
package com.zennera.precisevolume.data.injection

import android.provider.Settings
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.util.PermissionHelper
import unnamed.AppContextHolder
import unnamed.CoroutineBuilders
import unnamed.CoroutineDispatchers
import kotlinx.coroutines.Dispatchers

class OverlaysStateLoader {
    suspend fun run() {
        val application = PreciseVolumeApplication.currentApplication
        // The permission check runs in the caller's context, and only the state write is moved to
        // Dispatchers.Main.
        val canDrawOverlays = Settings.canDrawOverlays(AppContextHolder.get().applicationContext)
        CoroutineBuilders.launch(CoroutineDispatchers.appScope, Dispatchers.Main, null) {
            val bluetoothPermissions = PermissionHelper.BLUETOOTH_PERMISSIONS
            PermissionHelper.overlayEnabled.value = canDrawOverlays
        }
    }
}
