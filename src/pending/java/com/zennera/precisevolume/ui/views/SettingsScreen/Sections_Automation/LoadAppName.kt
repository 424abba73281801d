/*
 * Reads an installed package's display label through PackageManager and writes it into the Compose
 * state one second later.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppItem

private suspend fun loadAppName(
    packageManager: PackageManager,
    item: AppItem,
    coroutineScope: CoroutineScope,
    appRealName: MutableState<String>,
) {
    val appName = packageManager.getApplicationLabel(
        packageManager.getApplicationInfo(item.packageName, 0)
    ).toString()

    // Only the delayed write is launched, so this function returns without waiting for it.
    coroutineScope.launch {
        delay(1000)
        appRealName.value = appName
    }
}
