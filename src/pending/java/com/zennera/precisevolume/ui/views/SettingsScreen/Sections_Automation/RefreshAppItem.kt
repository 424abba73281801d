/*
 * Refreshes one app list item by asking the repository state holder's findUpdate for the item's
 * package. If that returns an update, it launches checkForUpdates in scope with the anyEnabled and
 * shortenedDuration states. It then starts loadName and loadIcon on the IO dispatcher. None of
 * this launched work is awaited, so the function returns once the lookup finishes and the
 * coroutines are started.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.content.pm.PackageManager
import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel
import com.zennera.precisevolume.viewmodels.AutomationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AppEntry
import unnamed.NumberClamps
import unnamed.StateDelegate
import kotlin.coroutines.CoroutineContext

suspend fun refreshAppItem(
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
    // A null entry is looked up with an empty package name.
    val update = mainViewModel.repository.stateHolder().findUpdate(current?.packageName ?: "")
    if (update != null) {
        scope.launch {
            checkForUpdates(update, anyEnabled, shortenedDuration)
        }
    }
    GlobalScope.launch(NumberClamps.newJob() + Dispatchers.IO) {
        loadName(packageManager, current, scope, realName)
    }
    GlobalScope.launch(iconJob + Dispatchers.IO) {
        loadIcon(
            packageManager = packageManager,
            current = current,
            iconJob = iconJob,
            viewModel = viewModel,
            index = index,
            icon = icon
        )
    }
}
