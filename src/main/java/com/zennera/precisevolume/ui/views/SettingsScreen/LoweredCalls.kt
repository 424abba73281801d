package com.zennera.precisevolume.ui.views.SettingsScreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs a composable on the composer that compiled (lowered) callers hand over with their
 * changed flags, as in `settingsRoot(..., composer, 262728)`.
 */
fun composeLowered(composer: Composer, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 0)
}
