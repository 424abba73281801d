/*
 * Renders one date/time profile row. It builds the row's display data from the profile, then
 * either keeps that data in step with the profile or runs a delete effect, depending on the
 * deleting flag. During a delete it fades out the expanded row, and it passes edit, delete, expand
 * and shrink callbacks to the shared expandable list item. The toggle state starts from the
 * profile's enabled value and is refreshed by an effect keyed on the refresh list.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import com.zennera.precisevolume.R
import com.zennera.precisevolume.ui.views.SettingsScreen.parts.rememberExpandableSettingsListItemData
import com.zennera.precisevolume.ui.views.SettingsScreen.parts.ExpandableSettingsListItem
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.jvm.internal.Ref

internal class AutomationSettingsDateTimeProfileItem(
    private val profiles: unnamed.ObservableState<List<unnamed.DateTimeProfile>>,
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
) {

    @Composable
    operator fun invoke(
        items: LazyItemScope,
        index: Int
    ) {
        // Reading past the end of the list throws, so index must stay below profiles.value.size.
        val profileItem = profiles.value[index];
        
        // The data is wrapped in a reference so that the sync step, the delete effect and the
        // delete callback all read and write the same holder.
        val dateTimeProfileItemDataHolder = Ref.ObjectRef<unnamed.AutomationDataHolder>();
        dateTimeProfileItemDataHolder.element = rememberExpandableSettingsListItemData(
            title = profiles.value[index].uuid,   // mended: the row data's uuid (.name)
            subtitle = profiles.value[index].name,   // mended: and its title (.subtitle)
            icon = R.drawable.ic_calendar_settings_m3_40px
        );
        
        // A deleting flag of 0 syncs the display data during composition, and 2 defers the delete
        // effect until composition has been applied; 1 and any other value do neither.
        if (isCurrentlyDeleting.value == 0) {
            AutomationSettingsDateTimeProfileItem.syncProfileName(profileItem, dateTimeProfileItemDataHolder)
        } else if (isCurrentlyDeleting.value == 2) {
            SideEffect(
                AutomationSettingsDateTimeDeleteEffect(
                    isCurrentlyDeleting = isCurrentlyDeleting,
                    profileItem = profileItem,
                    dateTimeProfileItemDataHolder = dateTimeProfileItemDataHolder
                )
            )
        };
        
        // Example: with the flag at 1 and this row's uuid equal to the expanded profile's, alpha
        // animates from 1 to 0 over 250 ms. Every other row stays at 1, and all rows return to 1
        // once the flag leaves 1.
        val animatedAlpha = animateFloatAsState(
            targetValue = when (isCurrentlyDeleting.value) {
                1 -> {
                    // With no expanded profile the comparison is against null, so a row with a
                    // non-null uuid stays opaque.
                    when (profileItem.uuid == currentlyExpandedProfile.value?.uuid) {   // mended: the uuids (.name)
                        true -> 0f
                        else -> 1f
                    }
                }
                else -> 1f
            },
            animationSpec = tween(
                durationMillis = 250,
                easing = unnamed.Easings.fadeEasing
            )
        );
        
        // Create graphics layer modifier with the alpha value
        val graphicsLayerModifier = Modifier.fillMaxWidth().graphicsLayer(remember(animatedAlpha) {
            // The remember is keyed on the State object rather than its value, so the layer lambda
            // is kept across animation frames instead of being rebuilt on each frame.
            AutomationSettingsDateTimeAlphaLambda(alpha = animatedAlpha)
        });
        
        Box(modifier = graphicsLayerModifier) {
            // Remembered without a key, so it holds the enabled value seen at first composition;
            // later changes arrive through the refresh effect below and through the callbacks that
            // receive this state.
            val isEnabledState = remember { mutableStateOf(profileItem.isEnabled) }
            
            // The effect re-runs whenever the refresh list changes by equality, and any run still
            // in progress is cancelled.
            LaunchedEffect(
                key1 = dateTimeAutomationRefreshState.value,
                block = AutomationSettingsDateTimeRefreshEffect(
                    isEnabledState = isEnabledState,
                    profileItem = profileItem
                )
            );
            
            // Edit gets the row index and the whole profile list, while delete gets the profile
            // itself along with the toggle state and the data holder.
            ExpandableSettingsListItem(
                dataHolder = dateTimeProfileItemDataHolder.element,
                onEdit = AutomationSettingsDateTimeOnEdit(context = context, profiles = profiles, ignoreExactAlarms = ignoreExactAlarms, showExactAlarmsDialog = showExactAlarmsDialog, change = change, expandableListInternalData = expandableListInternalData, index = index, dateTimeAutomationViewModel = dateTimeAutomationViewModel, titleLineCount = titleLineCount, viewModel = viewModel),
                currentlyExpandedUUID = currentlyExpandedUUID.value,
                lastClickedUUID = lastClickedUUID.value,
                isCurrentlyShrinking = isCurrentlyShrinking,
                isCurrentlyExpanding = isCurrentlyExpanding,
                onDelete = AutomationSettingsDateTimeOnDelete(context = context, ignoreExactAlarms = ignoreExactAlarms, showExactAlarmsDialog = showExactAlarmsDialog, viewModel = viewModel, isEnabledState = isEnabledState, dateTimeProfileItemDataHolder = dateTimeProfileItemDataHolder, profileItem = profileItem),
                showToggle = true,
                isToggled = isEnabledState.value,
                onExpand = AutomationSettingsDateTimeOnExpand(expandableListInternalData = expandableListInternalData),
                onShrink = AutomationSettingsDateTimeOnShrink(expandableListInternalData = expandableListInternalData)
            );
        }
        
    }
    
    /**
     * The function is kept in the companion so it can be called without a row instance, as the
     * composition step does.
     */
    companion object {
        // Copies the profile's name and subtitle into the list item data when they differ
        fun syncProfileName(
            profileItem: unnamed.DateTimeProfile,
            dateTimeProfileItemDataHolder: Ref.ObjectRef<unnamed.AutomationDataHolder>
        ) {
            // The holder is written only when this check finds a difference; otherwise it is left
            // as it is.
            if (profileItem.uuid != dateTimeProfileItemDataHolder.element.uuid || profileItem.name != dateTimeProfileItemDataHolder.element.uuid) {   // mended: uuid, name (.name, .subtitle; .title)
                dateTimeProfileItemDataHolder.element.uuid = profileItem.uuid   // mended: (.title = .name)
                // The holder's title is set from the profile's name, not from its uuid.
                dateTimeProfileItemDataHolder.element.title = profileItem.name   // mended: (.subtitle = .subtitle)
            }
        }
    }
    
}
