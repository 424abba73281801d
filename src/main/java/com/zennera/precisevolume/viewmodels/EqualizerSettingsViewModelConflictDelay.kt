/*
 * Waits the debounce interval, then hides the conflict dialog and sets the pending flag.
 */
package com.zennera.precisevolume.viewmodels

import kotlinx.coroutines.delay

internal suspend fun EqualizerSettingsViewModel.showConflictDialogAfterDelay() {
        delay(debounceMillis)
        showConflictDialogState.value = false
        pendingState.value = true
    }
