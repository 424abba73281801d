/*
 * Starts ignoredAppsManager.refresh() in a new coroutine on the given scope and returns its Job,
 * so callers can join or cancel it.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import com.zennera.precisevolume.services.kotlin.util.IgnoredAppsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun addIgnoredAppsLaunch(
    scope: CoroutineScope,
    ignoredAppsManager: IgnoredAppsManager,
): Job = scope.launch { ignoredAppsManager.refresh() }
