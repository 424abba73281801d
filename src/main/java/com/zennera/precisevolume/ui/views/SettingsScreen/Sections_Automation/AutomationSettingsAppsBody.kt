/*
 * Renders the apps automation list inside a full-size box. The class holds the list's state
 * objects, view models and platform handles. Its composable invoke observes two LiveData streams
 * and passes them, with every held value, to AutomationSettingsAppsItems. That call sits inside
 * AppsListCrossfade, which is keyed on the refreshing state.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.content.Context
import android.content.pm.PackageManager
import com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.AppsListCrossfade as AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.LiveData
import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.AnimationScope2
import unnamed.ExpandableItemState
import unnamed.MutableBooleanState
import unnamed.j.ObservableState
import unnamed.yo0

/**
 * Every field is fixed at construction. The two Boolean flags are plain values rather than state,
 * so a new expanding or shrinking value reaches the items only through a new instance.
 */
internal class AutomationSettingsAppsBody(
    private val appsListLoadDataLiveData: LiveData<Any?>,
    private val appsListUpdatedLiveData: LiveData<Any?>,
    private val isCurrentlyRefreshingState: ObservableState,
    private val scrollState: LazyListState,
    private val appDataList: ObservableState,
    private val isCurrentlyDeleting: MutableBooleanState,
    private val currentlyExpandedProfile: ObservableState,
    private val mainViewModel: MainViewModel,
    private val currentlyExpandedUUID: ObservableState,
    private val lastClickedUUID: ObservableState,
    private val isCurrentlyShrinking: Boolean,
    private val isCurrentlyExpanding: Boolean,
    private val packageManager: PackageManager,
    private val viewModel: AppsAutomationViewModel,
    private val scope: AnimationScope2,
    private val showSystemApps: ObservableState,
    private val context: Context,
    private val change: MutableBooleanState,
    private val expandableListInternalData: ExpandableItemState,
    private val appsAutomationViewModel: AppsAutomationViewModel,
    private val emptyBitmap: yo0,
    private val titleLineCount: ObservableState,
) {
    /**
     * Must be called from composition, because it observes LiveData and emits layout; each
     * recomposition rebuilds the crossfade from the current field values.
     */
    @Composable
    operator fun invoke() {
        // observeAsState with no argument starts from the LiveData's current value, which is null
        // if nothing has been set yet, so the items may first see a null value.
        val appsListLoadData = appsListLoadDataLiveData.observeAsState()
        val appsListUpdated = appsListUpdatedLiveData.observeAsState()
        // The Box fills its parent and anchors content at the top start. visible is read from
        // isCurrentlyRefreshingState at each recomposition, and the two observed State objects are
        // passed on whole so the items read their values.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
            content = {
                AnimatedVisibility(
                    visible = isCurrentlyRefreshingState.value,
                    content = {
                        AutomationSettingsAppsItems(
                            scrollState,
                            appDataList,
                            isCurrentlyDeleting,
                            currentlyExpandedProfile,
                            mainViewModel,
                            appsListLoadData,
                            appsListUpdated,
                            currentlyExpandedUUID,
                            lastClickedUUID,
                            isCurrentlyShrinking,
                            isCurrentlyExpanding,
                            packageManager,
                            viewModel,
                            scope,
                            showSystemApps,
                            context,
                            change,
                            expandableListInternalData,
                            appsAutomationViewModel,
                            emptyBitmap,
                            titleLineCount,
                        )
                    },
                )
            },
        )
    }
}
