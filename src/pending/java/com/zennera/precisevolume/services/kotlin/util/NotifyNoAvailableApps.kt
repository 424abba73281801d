/*
 * Clears the loading flag on the main dispatcher and leaves the current app list and other state
 * fields unchanged.
 */
package com.zennera.precisevolume.services.kotlin.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun IgnoredAppsManager.notifyNoAvailableApps() = withContext(Dispatchers.Main) {
    state.value = state.value.copy(
        isLoading = false
    )
}
