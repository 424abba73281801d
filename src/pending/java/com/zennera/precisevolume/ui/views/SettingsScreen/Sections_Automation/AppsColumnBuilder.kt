/*
 * Picks which LazyColumn the apps section shows and, when there is data, hands every constructor
 * value unchanged to AppsListBuilder, which fills the column's items. The class makes no decision
 * of its own beyond that choice. All row state lives in the State and MutableState objects it was
 * given, so the caller owns them, and each recomposition reads their current values.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlinx.coroutines.CoroutineScope
import unnamed.AppData
import unnamed.AppsAutomationData
import unnamed.ExpandableListInternalData

/**
 * Builds the list UI for the apps section: a non-scrollable list while [invoke] gets true,
 * otherwise the apps list built by AppsListBuilder.
 */
class AppsColumnBuilder(
    private val scrollState: LazyListState,
    private val appDataList: State<List<AppData>>,
    private val isCurrentlyDeleting: MutableState<Int>,
    private val currentlyExpandedProfile: State<AppsAutomationData?>,
    private val mainViewModel: MainViewModel,
    private val appsListLoadDataLiveDataState: MutableState<Boolean?>,
    private val appsListUpdatedLiveDataState: MutableState<Boolean?>,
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
     * Called during composition, with the caller deciding isEmpty. A new AppsListBuilder is made
     * each time the LazyColumn content block runs, so the builder keeps nothing between runs.
     */
    @Composable
    fun invoke(isEmpty: Boolean) {
        if (isEmpty) {
            // This branch does not attach scrollState, so the caller's scroll position stays as it
            // was while nothing is listed.
            LazyColumn(userScrollEnabled = false) {
            }
        } else if (!isEmpty) {
            // Only this branch attaches scrollState, so scrolling reads and moves the caller's
            // state.
            LazyColumn(
                modifier = Modifier,
                state = scrollState
            ) {
                // The MutableState load and update flags are passed where AppsListBuilder takes
                // read-only State. The builder is invoked with this column's LazyListScope, which
                // it fills with spacers and rows.
                AppsListBuilder(
                    appDataList, isCurrentlyDeleting, currentlyExpandedProfile, mainViewModel,
                    appsListLoadDataLiveDataState, appsListUpdatedLiveDataState, currentlyExpandedUUID,
                    lastClickedUUID, isCurrentlyShrinking, isCurrentlyExpanding, packageManager,
                    viewModel, scope, showSystemApps, context, change, expandableListInternalData,
                    appsAutomationViewModel, emptyBitmap, titleLineCount
                ).invoke(this)
            }
        }
    }
}
