/*
 * Prepares and deletes a dummy dynamics processing effect through the precision manager and waits
 * five seconds. It then refreshes the notification listener components using the package manager
 * and the app context.
 */
package com.zennera.precisevolume.data.injection

import android.content.pm.PackageManager
import com.zennera.precisevolume.services.kotlin.NotificationListenerService
import kotlinx.coroutines.delay
import unnamed.NotificationListenerComponents

class DelayedPackageCheck(
    private val owner: SharedFunctionality,
    private val packageManager: PackageManager
) {
    suspend fun run() {
        owner.volumePrecisionManager.prepareAndDeleteDummyDynamicsProcessing()
        delay(5000)

        try {
            val saveAction = NotificationListenerService.currentSaveAction
            val appContext = owner.appContext
            // Any exception from the refresh is caught, so a failed refresh does not propagate out
            // of run.
            NotificationListenerComponents.refresh(packageManager, appContext)
        } catch (e: Exception) { }
    }
}
