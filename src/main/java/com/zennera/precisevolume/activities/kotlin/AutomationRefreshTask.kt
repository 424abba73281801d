/*
 * Builds a coroutine block that waits 200 ms, writes this app's own package name into both the
 * current and previous package fields of AppsAutomationService, then asks its automation state to
 * refresh.
 */
package com.zennera.precisevolume.activities.kotlin

import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.services.kotlin.AppsAutomationService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import unnamed.VolumePresetData

/**
 * If automationState is null, nothing is refreshed.
 */
internal fun AutomationRefreshTask(
    opened: Boolean,
    volumePreset: VolumePresetData
): suspend CoroutineScope.() -> Unit = {
    delay(200)
    val packageName = PreciseVolumeApplication.currentApplication.packageName
    AppsAutomationService.currentPackageName = packageName
    AppsAutomationService.previousPackageName = packageName
    AppsAutomationService.automationState?.refresh()
}
