/*
 * Builds the list of visible installed apps and publishes it with icons unset, so the list appears
 * before any icon loads. It then fetches each icon in its own IO coroutine. An exception while
 * listing only clears the loading flag and leaves the previous list in place.
 */
package com.zennera.precisevolume.services.kotlin.util

import android.content.pm.PackageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal suspend fun IgnoredAppsManager.loadAvailableApps() {
    try {
        val apps = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
            .filter(::isVisibleApp)
            .map { applicationInfo ->
                AvailableApp(
                    packageName = applicationInfo.packageName,
                    appName = appLabel(applicationInfo.packageName),
                    icon = null,
                    isInstalled = true
                )
            }
        notifyAvailableApps(apps)

        // These launches are not awaited, so this function returns while icons still load; each
        // callback sets the icon on the published AvailableApp on the main dispatcher.
        apps.forEach { app ->
            GlobalScope.launch(Dispatchers.IO) {
                loadAppIcon(app.packageName) { icon ->
                    app.icon = icon
                }
            }
        }
    } catch (e: Exception) {
        notifyNoAvailableApps()
    }
}
