/*
 * Builds the content of the date/time automation list: one header item bound to the enabled flag,
 * one item per profile, then a shared footer. Every state it receives is handed unchanged to the
 * header and row renderers, so the builder keeps no state of its own.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.foundation.lazy.LazyListScope
import com.zennera.precisevolume.viewmodels.MainViewModel

internal class AutomationSettingsDateTimeLazyList(
    private val profiles: unnamed.ObservableState<List<unnamed.DateTimeProfile>>,
    private val enabled: unnamed.ObservableState<Boolean>,
    private val isCurrentlyDeleting: unnamed.MutableObservableState<Int>,
    private val currentlyExpandedProfile: unnamed.ObservableState<unnamed.DateTimeProfile?>,
    private val dateTimeAutomationRefreshState: unnamed.ObservableState<List<unnamed.DateTimeProfile>>,
    private val currentlyExpandedUUID: unnamed.ObservableState<String>,
    private val lastClickedUUID: unnamed.ObservableState<String>,
    private val isCurrentlyShrinking: Boolean,
    private val isCurrentlyExpanding: Boolean,
    private val context: android.content.Context,
    private val ignoreExactAlarms: unnamed.MutableObservableState<Boolean>,
    private val showExactAlarmsDialog: unnamed.MutableObservableState<Boolean>,
    private val change: unnamed.MutableObservableState<Boolean>,
    private val expandableListInternalData: unnamed.ExpandableItemState,
    private val dateTimeAutomationViewModel: unnamed.DateTimeAutomationViewModel,
    private val titleLineCount: unnamed.ObservableState<Int>,
    private val viewModel: MainViewModel
) : (LazyListScope) -> Unit {

    /**
     * Items are added in this order, so the header always comes first and the footer last.
     */
    override operator fun invoke(scope: LazyListScope) {
        val enabledHeader = AutomationSettingsDateTimeEnabledHeader(enabled = enabled);
        scope.item { enabledHeader(this) };
        // A single renderer instance serves every profile row, and rows differ only by the index
        // each one receives.
        val profileItem = AutomationSettingsDateTimeProfileItem(profiles = profiles, isCurrentlyDeleting = isCurrentlyDeleting, currentlyExpandedProfile = currentlyExpandedProfile, dateTimeAutomationRefreshState = dateTimeAutomationRefreshState, currentlyExpandedUUID = currentlyExpandedUUID, lastClickedUUID = lastClickedUUID, isCurrentlyShrinking = isCurrentlyShrinking, isCurrentlyExpanding = isCurrentlyExpanding, context = context, ignoreExactAlarms = ignoreExactAlarms, showExactAlarmsDialog = showExactAlarmsDialog, change = change, expandableListInternalData = expandableListInternalData, dateTimeAutomationViewModel = dateTimeAutomationViewModel, titleLineCount = titleLineCount, viewModel = viewModel);
        // The row count is read from profiles each time the list is built, and each row then looks
        // up its own profile by that index.
        scope.items(count = profiles.value.size) { index -> profileItem(this, index) };
        scope.item(content = AutomationSettingsDateTimeLambdas.footerItem);
    }
    
}
