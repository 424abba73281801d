/*
 * Fills a LazyListScope with the apps section's items: a 10 dp spacer on top, one row per entry of
 * appDataList, and a 100 dp spacer at the bottom. A single AppsListItemContent is built per call
 * from the same constructor values and shared by every row, and the rows differ only by the index
 * they pass in. For example, three apps plus the two spacers give five list items.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlinx.coroutines.CoroutineScope
import unnamed.AppData
import unnamed.AppsAutomationData
import unnamed.ExpandableListInternalData

/**
 * Builds the LazyListScope items for the apps section.
 */
class AppsListBuilder(
    private val appDataList: State<List<AppData>>,
    private val isCurrentlyDeleting: MutableState<Int>,
    private val currentlyExpandedProfile: State<AppsAutomationData?>,
    private val mainViewModel: MainViewModel,
    private val appsListLoadDataLiveDataState: State<Boolean?>,
    private val appsListUpdatedLiveDataState: State<Boolean?>,
    private val currentlyExpandedUUID: State<String?>,
    private val lastClickedUUID: State<String?>,
    private val isCurrentlyShrinking: Boolean,
    private val isCurrentlyExpanding: Boolean,
    private val packageManager: PackageManager,
    private val viewModel: AppsAutomationViewModel,
    private val scope: CoroutineScope,
    private val showSystemApps: State<Boolean?>,
    private val context: Context,
    private val change: MutableState<Boolean>,
    private val expandableListInternalData: ExpandableListInternalData,
    private val appsAutomationViewModel: AppsAutomationViewModel,
    private val emptyBitmap: ImageBitmap,
    private val titleLineCount: State<Int?>
) {
    /**
     * Must be called with the scope of a LazyColumn content block, since it only adds items to the
     * scope it is given.
     */
    fun invoke(listScope: LazyListScope) {
        listScope.item { Spacer(modifier = Modifier.height(10.dp)) }
        // One shared content object is enough because it holds only references, and each row keeps
        // its own remembered state inside its item.
        val itemContent = AppsListItemContent(
            appDataList, isCurrentlyDeleting, currentlyExpandedProfile, mainViewModel,
            appsListLoadDataLiveDataState, appsListUpdatedLiveDataState, currentlyExpandedUUID,
            lastClickedUUID, isCurrentlyShrinking, isCurrentlyExpanding, packageManager,
            viewModel, scope, showSystemApps, context, change, expandableListInternalData,
            appsAutomationViewModel, emptyBitmap, titleLineCount
        )
        // The count is read from appDataList when this block runs, while each row looks up
        // appDataList.value[index] when it composes. The index therefore stays in range only while
        // the list keeps the length read here.
        listScope.items(count = appDataList.value.size) { index ->
            itemContent.invoke(this, index)
        }
        // The bottom spacer adds 100 dp of empty space after the last row.
        listScope.item { Spacer(modifier = Modifier.height(100.dp)) }
    }
}
