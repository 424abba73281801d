/*
 * Loads data for one app row off the caller's thread, but only while justCreated is false. It
 * looks up the stored automation profile for the row's package. When a profile exists, it runs
 * checkForUpdates in the given scope to update anyEnabled and shortenedDuration. It then starts IO
 * coroutines that fill realName through loadName and icon through loadIcon.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.AppListItem

suspend fun loadIfJustCreated(
    justCreated: MutableState<Boolean>,
    current: AppListItem?,
    mainViewModel: MainViewModel,
    scope: CoroutineScope,
    anyEnabled: MutableState<Boolean>,
    shortenedDuration: MutableState<Boolean>,
    packageManager: PackageManager,
    realName: MutableState<String?>,
    iconJob: Job,
    viewModel: AppsAutomationViewModel,
    index: Int,
    icon: MutableState<ImageBitmap?>)
{
    // Returns early when justCreated is true, so everything below runs only while it is false.
    if (!justCreated.value) {
    } else {
        return
    }
    AppUtils.launchOnAsyncThread {
        val dataList =
            mainViewModel.sharedFunctionality.getAppsProfileRepository()
        // A null current item falls back to looking up an empty package name.
        val appsAutomationData = dataList.findAppsProfileByPackage(current?.packageName ?: "")
        appsAutomationData?.also { it ->
            scope.launch {
                checkForUpdates(it, anyEnabled, shortenedDuration)
            }
        }
        GlobalScope.launch(SupervisorJob() + Dispatchers.IO) {
            loadName(packageManager, current, scope, realName)
        }
        // iconJob is the parent of this coroutine, so cancelling iconJob also cancels the icon
        // load.
        GlobalScope.launch(iconJob + Dispatchers.IO) {
            loadIcon(packageManager, current, iconJob, viewModel, index, icon)
        }
    }
}
