/*
 * Suspends the caller for 500 ms, then clears the view model's isBusy flag.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlinx.coroutines.delay

/** Resets isBusy after a short delay. */
internal suspend fun backgroundWorkaroundResumeDelay(viewModel: MainViewModel) {
    delay(500)
    viewModel.isBusy.value = false
}
