/*
 * Builds AppEntry records for installed applications in display-name order and returns them
 * without emitting anything. System apps are left out unless isInitialized is set.
 */
package com.zennera.precisevolume.viewmodels

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.zennera.precisevolume.R
import java.util.Collections
import unnamed.AppEntry

internal suspend fun AppsAutomationViewModel.loadInstalledApps(): MutableList<AppEntry> {
    val items = mutableListOf<AppEntry>()
    val packageManager = packageManager
    val applications = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
    // Sorting the ApplicationInfo list in place fixes the order in which entries are added below.
    Collections.sort(applications, ApplicationInfo.DisplayNameComparator(packageManager))

    for (applicationInfo in applications) {
        // System apps are only listed when the flag is set
        if ((applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0 || isInitialized) {
            // An icon value of 0 means there is no icon resource, so the shortcut mipmap is used
            // instead. A null package name becomes an empty string.
            items.add(
                AppEntry(
                    if (applicationInfo.icon == 0) R.mipmap.ic_specific_shortcut else applicationInfo.icon,
                    applicationInfo.packageName ?: "",
                    "",
                    null
                )
            )
        }
    }

    return items
}
