/*
 * Nulls cachedData on each current entry, then emits a new list holding those same entries.
 */
package com.zennera.precisevolume.viewmodels

internal suspend fun AppsAutomationViewModel.clearCacheBlock() {
    val cleared = apps.value.toMutableList()
    for (app in cleared) {
        app.cachedData = null
    }
    apps.emit(cleared)
}
