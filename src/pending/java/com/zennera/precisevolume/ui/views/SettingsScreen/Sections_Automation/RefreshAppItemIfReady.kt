/*
 * Guards refreshAppItem with the justCreated flag. While the flag is true, the function returns
 * without starting anything. Otherwise it launches refreshAppItem on AppScope with the same
 * arguments and returns without waiting. When the same flag was passed to loadAppItem,
 * clearJustCreatedAfterDelay resets it to false, so refreshes resume about five seconds after
 * creation.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.content.pm.PackageManager
import com.zennera.precisevolume.AppScope
import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel
import com.zennera.precisevolume.viewmodels.AutomationViewModel
import kotlinx.coroutines.CoroutineScope
import unnamed.AppEntry
import unnamed.StateDelegate
import kotlin.coroutines.CoroutineContext

fun refreshAppItemIfReady(
    justCreated: StateDelegate<Boolean>,
    mainViewModel: AutomationViewModel,
    current: AppEntry?,
    scope: CoroutineScope,
    anyEnabled: StateDelegate<Boolean>,
    shortenedDuration: StateDelegate<String>,
    packageManager: PackageManager,
    realName: StateDelegate<String>,
    iconJob: CoroutineContext,
    viewModel: AppsAutomationViewModel,
    index: Int,
    icon: StateDelegate<Any?>
) {
    // A just-created item is already being loaded
    if (justCreated.value) {
        // Nothing is launched or recorded here, so a call made during the window does no refresh
        // and is not queued for later.
        return
    }
    // refreshAppItem runs on AppScope rather than on the given scope, which is only forwarded for
    // the update check and the name load.
    AppScope.launch {
        refreshAppItem(
            mainViewModel = mainViewModel,
            current = current,
            scope = scope,
            anyEnabled = anyEnabled,
            shortenedDuration = shortenedDuration,
            packageManager = packageManager,
            realName = realName,
            iconJob = iconJob,
            viewModel = viewModel,
            index = index,
            icon = icon
        )
    }
}
