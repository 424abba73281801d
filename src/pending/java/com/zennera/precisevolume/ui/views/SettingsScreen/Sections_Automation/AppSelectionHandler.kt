/*
 * Handles a choice of one app row in the automation list. Without usage-stats permission, it only
 * puts the view model into its refreshing state. Otherwise it copies the chosen entry and looks up
 * that entry's stored automation profile. It then passes the profile and the row's icon, name,
 * label size and title line count through h to the view models and the expandable-list state.
 * Animation is switched off first. A main-thread coroutine then waits briefly, sets a duration of
 * 250 again and expands the entry, using its package name as search and filter text.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.Dp
import com.zennera.precisevolume.util.PermissionStateUtil
import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppListItem
import unnamed.ExpandableItemState

fun applyAppSelection(
    context: Context,
    viewModel: AppsAutomationViewModel,
    appDataList: State<List<AppListItem>>,
    index: Int,
    change: MutableState<String>,
    expandableListInternalData: ExpandableItemState,
    appsAutomationViewModel: AppsAutomationViewModel,
    mainViewModel: MainViewModel,
    icon: MutableState<ImageBitmap?>,
    emptyBitmap: ImageBitmap,
    realName: MutableState<String?>,
    labelWidth: MutableState<Dp>,
    labelHeight: MutableState<Dp>,
    titleLineCount: State<Int>,
    anyEnabled: MutableState<Boolean>,
    anyEnabledRaw: Boolean
    ) {
    if (!PermissionStateUtil.hasUsageStatsPermission(context)) {
        viewModel.setRefreshing(true)
    } else {
        // index must lie within the list's current bounds, or this lookup throws.
        val curApp = appDataList.value[index]
        val tempCurApp =
            AppListItem((curApp.id), curApp.packageName, curApp.label, curApp.icon)
        change.value = ""
        // Zero duration makes the state changes below apply without animating, and the delayed
        // coroutine sets the normal duration back before expanding.
        expandableListInternalData.setAnimationDuration(0)
        val data =
            mainViewModel.sharedFunctionality.getAppsProfileRepository()
        val appsAutomationData =
            data.findAppsProfileByPackage(curApp.packageName)
        appsAutomationViewModel.packageManager.h(appsAutomationData)
        expandableListInternalData.itemId.h(curApp.id);
        // A null label becomes an empty title.
        expandableListInternalData.setTitle(tempCurApp.label ?: "");
        // When no icon has been loaded yet, the supplied empty bitmap is passed instead.
        viewModel.uiIcon.h(icon.value ?: emptyBitmap);
        viewModel.uiName.h(
            realName.value ?: ""
        );
        viewModel.labelWidth.h(labelWidth.value)
        viewModel.labelHeight.h(labelHeight.value)
        viewModel.titleLines.h(titleLineCount.value)
        expandableListInternalData.titleLineCount.h(titleLineCount.value)
        // Launched in GlobalScope with its own SupervisorJob, so the expansion is not tied to the
        // caller's lifecycle and still runs if the screen goes away.
        GlobalScope.launch(SupervisorJob() + Dispatchers.Main) {
            // Short pause before the selected entry is expanded
            delay(25L);
            expandableListInternalData.setAnimationDuration(250);
            expandableListInternalData.setCurrentPackage(tempCurApp.packageName)
            expandableListInternalData.setSelectedPackage(tempCurApp.packageName)
            expandableListInternalData.setExpanded(true);
            viewModel.searchText.h(tempCurApp.packageName);
            viewModel.filterText.h(tempCurApp.packageName);
        }
        // This runs immediately, before the delayed coroutine above has expanded the entry.
        anyEnabled.value = anyEnabledRaw
    }
}
