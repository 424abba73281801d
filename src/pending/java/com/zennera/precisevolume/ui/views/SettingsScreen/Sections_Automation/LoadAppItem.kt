/*
 * Starts three independent coroutines for one app list item and returns without waiting for any of
 * them. The first clears justCreated after the five-second delay. The second runs loadIcon on the
 * IO dispatcher under iconJob. The third runs loadName on IO under a context from
 * NumberClamps.newJob().
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.content.pm.PackageManager
import com.zennera.precisevolume.AppScope
import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AppEntry
import unnamed.NumberClamps
import unnamed.StateDelegate
import kotlin.coroutines.CoroutineContext

fun loadAppItem(
    justCreated: StateDelegate<Boolean>,
    iconJob: CoroutineContext,
    packageManager: PackageManager,
    current: AppEntry?,
    viewModel: AppsAutomationViewModel,
    index: Int,
    icon: StateDelegate<Any?>,
    scope: CoroutineScope,
    realName: StateDelegate<String>
) {
    AppScope.launch {
        clearJustCreatedAfterDelay(justCreated)
    }
    // iconJob is both part of this coroutine's context and an argument to loadIcon.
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
    // The name load gets its context from NumberClamps.newJob() instead of iconJob.
    GlobalScope.launch(NumberClamps.newJob() + Dispatchers.IO) {
        loadName(packageManager, current, scope, realName)
    }
}
