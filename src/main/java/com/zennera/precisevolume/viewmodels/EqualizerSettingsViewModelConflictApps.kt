package com.zennera.precisevolume.viewmodels

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.media.audiofx.AudioEffect
import com.zennera.precisevolume.AppUtils
import unnamed.ConflictApp

/**
 * Lists apps whose receivers handle the audio-effect control-session broadcast, skipping this app
 * and disabled receivers. It then adds the installed packages from AppUtils.excludedPackages. A
 * package with several receivers, or also on the excluded list, appears more than once.
 */
internal fun EqualizerSettingsViewModel.loadConflictApps(context: Context) {
        val pm = context.packageManager
        val listOfObjectsToDisplay = mutableListOf<ConflictApp>()
        var installedAppsList =
            ArrayList<String>() // Package names of the apps in the list
        val intent = Intent()
        intent.action = AudioEffect.ACTION_OPEN_AUDIO_EFFECT_CONTROL_SESSION
        val currentapps = pm.queryBroadcastReceivers(intent, 0)

        var listOfAppIconsToDisplay = ArrayList<Drawable>()
        var listOfAppLabelsToDisplay = ArrayList<String>()

        currentapps.forEach { currentInfo ->
            // Add app name & package to the list of apps to display
            if (currentInfo.activityInfo.packageName != context.packageName && currentInfo.activityInfo.enabled) {
                installedAppsList.add(currentInfo.activityInfo.packageName)
                // NameNotFoundException is not caught here and ends the whole load.
                val info = pm.getApplicationInfo(currentInfo.activityInfo.packageName, 0)

                // Keep track of the list display info
                listOfAppIconsToDisplay.add(
                    installedAppsList.size - 1,
                    pm.getApplicationIcon(currentInfo.activityInfo.packageName)
                )
                // All three lists grow together in this loop, so size - 1 is always their end and
                // each add appends. The excluded packages below are added only to
                // installedAppsList and listOfObjectsToDisplay.
                listOfAppLabelsToDisplay.add(
                    installedAppsList.size - 1,
                    pm.getApplicationLabel(info).toString()
                )

                // Add app name & package to the list of objects to display
                listOfObjectsToDisplay.add(
                    ConflictApp(
                        name = pm.getApplicationLabel(info).toString(),
                        icon = pm.getApplicationIcon(currentInfo.activityInfo.packageName),
                        packageName = currentInfo.activityInfo.packageName
                    )
                )

            }
        }

        // Add the listed packages that are installed
        for (packageName in AppUtils.excludedPackages) {
            // Check if the package is installed. If not, then continue.
            try {
                val packageManager = context.packageManager
                // Used only to test that the package is installed; the result is discarded.
                packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA)
            } catch (e: PackageManager.NameNotFoundException) {
                continue
            }

            // The package is installed, add it to the list.
            installedAppsList.add(packageName)
            val info = pm.getApplicationInfo(packageName, 0)
            val appName = pm.getApplicationLabel(info).toString()

            listOfObjectsToDisplay.add(
                ConflictApp(
                    name = appName,
                    icon = info.loadIcon(pm),
                    packageName = packageName
                )
            )
        }

        // Publishes a copy, so later changes to the mutable list do not reach observers.
        conflictsState.value = listOfObjectsToDisplay.toList()
    }
