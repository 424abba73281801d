/*
 * Replaces the app list and clears the loading flag in a single state write on the main
 * dispatcher, keeping all other state fields.
 */
package com.zennera.precisevolume.services.kotlin.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun IgnoredAppsManager.notifyAvailableApps(availableApps: List<AvailableApp>) =
    withContext(Dispatchers.Main) {
        state.value = state.value.copy(
            availableApps = availableApps,
            isLoading = false
        )
    }
