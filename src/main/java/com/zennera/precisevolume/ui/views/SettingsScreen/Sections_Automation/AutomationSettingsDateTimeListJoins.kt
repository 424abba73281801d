@file:Suppress("UNCHECKED_CAST")
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.DpOffset
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.AutomationDataHolder
import unnamed.CoroutineBuilders
import unnamed.DateTimeAutomationViewModel
import unnamed.DateTimeProfile
import unnamed.ExpandableItemState
import unnamed.TimeMillisValue

// The names the first commit's date/time rule list (AutomationSettingsDateTimeContent, its
// LazyList and ProfileItem, DateTimeItemClickAction, ExpandDateTimeItemAction) calls and no file
// held: each is the first-commit piece (or the member) that does it, as the USB list's lowered
// twin (AutomationSettingsUsbContent) calls the same pieces by position.

/** The list's first item: the first commit's ItemStatusContent, as the USB list's header. */
internal fun AutomationSettingsDateTimeEnabledHeader(enabled: State<Boolean>) = ItemStatusContent(enabled)

/** After a deletion (state 2) the row takes the profile now at its index and the list is idle again: DeleteDateTimeProfileAction. */
internal fun AutomationSettingsDateTimeDeleteEffect(
    isCurrentlyDeleting: MutableState<Int>, profileItem: DateTimeProfile, dateTimeProfileItemDataHolder: Ref.ObjectRef<AutomationDataHolder>,
): () -> Unit = DeleteDateTimeProfileAction(isCurrentlyDeleting as MutableState<Any?>, profileItem, dateTimeProfileItemDataHolder)

/** What DeleteDateTimeProfileAction runs: the row's data takes the profile's uuid and name (the USB list's DeleteItemAction does the same). */
internal fun deleteDateTimeProfile(current: DateTimeProfile, data: Ref.ObjectRef<AutomationDataHolder>) =
    AutomationSettingsDateTimeProfileItem.syncProfileName(current, data)

/** The row's layer takes the animated alpha. */
internal class AutomationSettingsDateTimeAlphaLambda(private val alpha: State<Float>) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = alpha.value
    }
}

/** The row's switch state follows the stored profile when the list reloads: SyncDateTimeEnabledStateAction. */
internal fun AutomationSettingsDateTimeRefreshEffect(isEnabledState: MutableState<Boolean>, profileItem: DateTimeProfile): suspend CoroutineScope.() -> Unit =
    SyncDateTimeEnabledStateAction(isEnabledState as MutableState<Any?>, profileItem)

/** The row's tap: DateTimeItemClickAction. */
internal fun AutomationSettingsDateTimeOnEdit(
    context: android.content.Context, profiles: State<List<DateTimeProfile>>, ignoreExactAlarms: MutableState<Boolean>,
    showExactAlarmsDialog: MutableState<Boolean>, change: MutableState<Boolean>, expandableListInternalData: ExpandableItemState,
    index: Int, dateTimeAutomationViewModel: DateTimeAutomationViewModel, titleLineCount: State<Int>, viewModel: MainViewModel,
): () -> Unit = DateTimeItemClickAction(context, profiles as MutableState<Any?>, ignoreExactAlarms as MutableState<Any?>,
    showExactAlarmsDialog as MutableState<Any?>, change as MutableState<Any?>, expandableListInternalData, index,
    dateTimeAutomationViewModel, titleLineCount as MutableState<Any?>, viewModel)

/** The row's switch (the row's checkbox slot): DateTimeToggleAction. */
internal fun AutomationSettingsDateTimeOnDelete(
    context: android.content.Context, ignoreExactAlarms: MutableState<Boolean>, showExactAlarmsDialog: MutableState<Boolean>,
    viewModel: MainViewModel, isEnabledState: MutableState<Boolean>, dateTimeProfileItemDataHolder: Ref.ObjectRef<AutomationDataHolder>,
    profileItem: DateTimeProfile,
): (Boolean) -> Unit = DateTimeToggleAction(context, ignoreExactAlarms as MutableState<Any?>, showExactAlarmsDialog as MutableState<Any?>,
    viewModel, isEnabledState as MutableState<Any?>, dateTimeProfileItemDataHolder, profileItem)

/** Where the row drew its title and icon: the rule dialog opens from there (the USB list's setHeaderSize / setContentSize). */
internal fun AutomationSettingsDateTimeOnExpand(expandableListInternalData: ExpandableItemState): (DpOffset) -> Unit =
    { offset -> expandableListInternalData.setHeaderSize(TimeMillisValue.of(offset).packedValue) }
internal fun AutomationSettingsDateTimeOnShrink(expandableListInternalData: ExpandableItemState): (DpOffset) -> Unit =
    { offset -> expandableListInternalData.setContentSize(TimeMillisValue.of(offset).packedValue) }

/** The list's last item: the 12 dp gap (the page's lambda 3). */
internal object AutomationSettingsDateTimeLambdas {
    val footerItem = AutomationSettingsDateTimeLambda3.instance
    /** The start date picker's Cancel and OK labels (the page's lambdas 4 and 5) and its title (lambda 11). */
    val startDateDismissButtonContent = AutomationSettingsDateTimeLambda4.instance
    val startDateConfirmButtonContent = AutomationSettingsDateTimeLambda5.instance
    val datePickerTitle: @androidx.compose.runtime.Composable () -> Unit = { AutomationSettingsDateTimeLambda11.INSTANCE() }
    // The page's fixed slots under the names its lines read (AutomationSettingsKt.AutomationSettingsDateTime,
    // TimePickerDialog): the dialogs' titles, texts and plain buttons, with the table's keys.
    private fun slot(key: Int, block: Any) = androidx.compose.runtime.internal.a(key, block, false)
    @JvmField val weekDaysDialogTitle = slot(1058821845, AutomationSettingsDateTimeLambda12.INSTANCE)
    @JvmField val nameDialogTitle = slot(882493588, AutomationSettingsDateTimeLambda13.INSTANCE)
    @JvmField val confirmDialogTitle = slot(706165331, AutomationSettingsDateTimeLambda14.INSTANCE)
    @JvmField val confirmDialogText = slot(1516100311, AutomationSettingsDateTimeLambda15.INSTANCE)
    @JvmField val intervalDialogTitle = slot(1235150102, AutomationSettingsDateTimeLambda17.INSTANCE)
    @JvmField val intervalDialogDismissButton = slot(-1573887301, CancelButton(AutomationSettingsDateTimeLambda29.instance))
    @JvmField val exactAlarmDialogTitle = slot(1411478359, object : @Composable () -> Unit { @Composable override fun invoke() = AutomationSettingsDateTimeLambda23.instance() })
    @JvmField val exactAlarmDialogText = slot(1868756825, object : @Composable (DismissThen) -> Unit {
        @Composable override fun invoke(dismissThen: DismissThen) = AutomationSettingsDateTimeLambda24.instance(dismissThen) })
    @JvmField val exactAlarmDialogDismissButton = slot(-1397559044, object : @Composable (DismissThen) -> Unit {
        @Composable override fun invoke(dismissThen: DismissThen) = AutomationSettingsDateTimeLambda22.instance(dismissThen) })
    @JvmField val timePickerDialogContent = slot(1347340928, AutomationSettingsDateTimeLambda28.instance)
}

/** The rule the tap opens (the rule dialog reads selectedProfileFlow). */
internal val DateTimeAutomationViewModel.currentProfile get() = selectedProfileFlow

/** The tapped rule's icon. */
internal val ExpandableItemState.iconResource get() = modeState

// ExpandableItemState's setters under the readable dialect's argument name (`input`): the tap
// sets the dialog's animation, title, row keys and visibility.
internal fun ExpandableItemState.setAnimationDuration(input: Int) = setAnimationDuration(duration = input)
internal fun ExpandableItemState.setTitle(input: String) = setTitle(title = input)
/** The row the dialog opened from (the row hides its icon and title while it is this one). */
internal fun ExpandableItemState.setSelectedUuid(input: String) { expandedItemsFlow.value = input }
/** The row last opened. */
internal fun ExpandableItemState.setExpandedUuid(input: String) { expandedKeyFlow.value = input }
/** The dialog shows (true) or closes with its keys cleared (false). */
internal fun ExpandableItemState.setExpanded(input: Boolean) {
    if (input) dialogVisibleFlow.value = true else setExpanded(expanded = false)
}

/** A state flow set under the readable dialect's argument name (a state flow's tryEmit sets its value; the USB parts' setValue(value) is the positional form). */
internal fun <T> MutableSharedFlow<T>.setValue(input: T) { tryEmit(input) }

/** A context plus another, the argument named as the readable dialect names it. */
internal fun CoroutineContext.plus(other: CoroutineContext): CoroutineContext = this + other

/** CoroutineBuilders.launch with its defaults mask named `operation`. */
internal fun CoroutineBuilders.launch(
    scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, operation: Int,
): Job = launch(scope, context, start, block, defaults = operation)

// The readable dialect's names for DateTimeProfile's positions (DateTimeItemClickAction copies a
// profile by them): start and end date, then the start minute and hour, the volume mode, ...,
// the repeat interval unit and the interval.
internal val DateTimeProfile.startDateTime get() = startDate
internal val DateTimeProfile.endDateTime get() = endDate
internal val DateTimeProfile.repeatMode get() = startTimeMinute
internal val DateTimeProfile.startDateTimeReachedVolumeMode get() = startTimeHour
internal val DateTimeProfile.startDateTimeReachedVolume get() = startTimeDateReachedMode
internal val DateTimeProfile.startDateTimeReachedEqualizerMode get() = startTimeDateReachedEqualizerPresetsMode
internal val DateTimeProfile.endDateTimeReachedVolumeMode get() = repeatIntervalUnit
internal val DateTimeProfile.endDateTimeReachedEqualizerMode get() = repeatInterval

/**
 * A profile built under the readable dialect's names for the constructor's positions (the first
 * commit's DateTimeItemClickAction copies the tapped profile by them): start and end date, start
 * minute, start hour, volume mode, volume preset, equalizer mode and preset, repeat days, repeat
 * interval unit, repeat interval, enabled.
 */
internal fun DateTimeProfile(
    uuid: String, name: String, startDateTime: Long, endDateTime: Long, repeatMode: Int, startDateTimeReachedVolumeMode: Int,
    startDateTimeReachedVolume: Int, startDateTimeReachedSelectedVolumePresetUUID: String, startDateTimeReachedEqualizerMode: Int,
    startDateTimeReachedSelectedEqualizerPresetUUID: String, repeatDays: List<Int>, endDateTimeReachedVolumeMode: Int,
    endDateTimeReachedEqualizerMode: Int, isEnabled: Boolean,
) = DateTimeProfile(uuid, name, startDateTime, endDateTime, repeatMode, startDateTimeReachedVolumeMode, startDateTimeReachedVolume,
    startDateTimeReachedSelectedVolumePresetUUID, startDateTimeReachedEqualizerMode, startDateTimeReachedSelectedEqualizerPresetUUID,
    repeatDays, endDateTimeReachedVolumeMode, endDateTimeReachedEqualizerMode, isEnabled)
