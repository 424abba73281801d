/*
 * Composable entry point for the date/time automation list. Each composition builds a new
 * list-content builder from the held states. It hands that builder to a LazyColumn inside a box
 * that fills the available space, and the builder then adds the header, the profile rows and the
 * footer. The class forwards state but keeps none of its own.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zennera.precisevolume.viewmodels.MainViewModel

/**
 * The shrinking and expanding flags are plain Booleans, so a change to them reaches the rows only
 * when this object is rebuilt with new values.
 */
internal class AutomationSettingsDateTimeContent(
    private val profiles: unnamed.MutableObservableState<List<unnamed.DateTimeProfile>>,
    private val enabled: unnamed.MutableObservableState<Boolean>,
    private val isCurrentlyDeleting: unnamed.MutableObservableState<Int>,
    private val currentlyExpandedProfile: unnamed.MutableObservableState<unnamed.DateTimeProfile?>,
    private val dateTimeAutomationRefreshState: unnamed.MutableObservableState<List<unnamed.DateTimeProfile>>,
    private val currentlyExpandedUUID: unnamed.MutableObservableState<String>,
    private val lastClickedUUID: unnamed.MutableObservableState<String>,
    private val isCurrentlyShrinking: Boolean,
    private val isCurrentlyExpanding: Boolean,
    private val context: android.content.Context,
    private val ignoreExactAlarms: unnamed.MutableObservableState<Boolean>,
    private val showExactAlarmsDialog: unnamed.MutableObservableState<Boolean>,
    private val change: unnamed.MutableObservableState<Boolean>,
    private val expandableListInternalData: unnamed.ExpandableItemState,
    private val dateTimeAutomationViewModel: unnamed.DateTimeAutomationViewModel,
    private val titleLineCount: unnamed.MutableObservableState<Int>,
    private val viewModel: MainViewModel
) {

    @Composable
    operator fun invoke() {
        // A new builder is created on every composition of invoke, so the rows always see the
        // states held by this instance.
        val lazyListScope = AutomationSettingsDateTimeLazyList(profiles = profiles, enabled = enabled, isCurrentlyDeleting = isCurrentlyDeleting, currentlyExpandedProfile = currentlyExpandedProfile, dateTimeAutomationRefreshState = dateTimeAutomationRefreshState, currentlyExpandedUUID = currentlyExpandedUUID, lastClickedUUID = lastClickedUUID, isCurrentlyShrinking = isCurrentlyShrinking, isCurrentlyExpanding = isCurrentlyExpanding, context = context, ignoreExactAlarms = ignoreExactAlarms, showExactAlarmsDialog = showExactAlarmsDialog, change = change, expandableListInternalData = expandableListInternalData, dateTimeAutomationViewModel = dateTimeAutomationViewModel, titleLineCount = titleLineCount, viewModel = viewModel);
        Box(modifier = Modifier.fillMaxSize()) {
            // The column gets a bare Modifier, so its size follows its content within the
            // full-size box.
            LazyColumn(modifier = Modifier, content = lazyListScope);
        }
    }
    
}
