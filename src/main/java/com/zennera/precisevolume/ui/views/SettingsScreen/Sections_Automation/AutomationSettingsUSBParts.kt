/*
 * Supplies the USB automation page's pieces as function objects and fixed slots. When the page
 * opens, a coroutine body fills the profiles manager's usbProfiles from storage. The toolbar piece
 * opens the info dialog through the static showInfoDialogFlow, and the StaticFlagOff singletons
 * close the info and permission dialogs by clearing their flows. The rule editor reads the open
 * profile from rules and writes each change back as a copy of UsbAutomationProfilesData. TextSlot,
 * TitleSlot and CloseButton build dialog slots from string resource ids, and
 * AutomationSettingsUSBLambdas combines them with other pages' lambdas into named fields.
 */
@file:Suppress("ClassName", "UNCHECKED_CAST")
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.content.res.Resources
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.zennera.precisevolume.R
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsClickableItem
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlinx.coroutines.CoroutineScope
import unnamed.ExpandableItemState
import unnamed.UsbAutomationProfilesData
import unnamed.UsbAutomationViewModel
import java.util.UUID

// The USB page's lambdas (AutomationSettingsKt.AutomationSettingsUSB), under the names it creates.


/** The stored rules are loaded when the page opens. */
internal class `AutomationSettingsUSBKt$AutomationSettingsUSB$1`(private val viewModel: MainViewModel, continuation: Any?) :
    Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    /**
     * The stored rules are read inside the calling coroutine rather than in a new launch, and they
     * replace the whole usbProfiles value, so whatever the flow held before is dropped.
     */
    override fun invoke(scope: CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any {
        val manager = viewModel.sharedFunctionality.automationProfilesManager
        manager.usbProfiles.value = manager.loadUsbAutomationProfiles()
        return Unit
    }
}

/** The page's help button, then the first commit's switch and 3-dot menu (UsbAutomationContent). */
internal class `AutomationSettingsUSBKt$AutomationSettingsUSB$5`(
    private val actionsToggle: MutableState<Any?>,
    private val automationEnabled: MutableState<Any?>,
    private val viewModel: MainViewModel,
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        // Opening and closing share one static flow: this button sets showInfoDialogFlow to true
        // and the $13 singleton sets it back to false. UsbAutomationContent returns a composable,
        // which the trailing () then draws.
        IconButton(onClick = { UsbAutomationViewModel.showInfoDialogFlow.value = true }) { Icon(Icons.Filled.Info, contentDescription = null) }
        UsbAutomationContent(automationEnabled as androidx.compose.runtime.State<Boolean>, actionsToggle as MutableState<Boolean>, viewModel)()
    }
}

/** A static flag's dialog closes. */
internal open class StaticFlagOff(private val flag: kotlinx.coroutines.flow.MutableStateFlow<Boolean>) : unnamed.j.ZeroArgFunction {
    /**
     * Sets the flag to false and returns Unit, because the interface's invoke returns Any.
     */
    override fun invoke(): Any { flag.value = false; return Unit }
}

/**
 * The private constructor and the JvmField INSTANCE leave one instance per flag: $13 clears the
 * info dialog's flow and $14 clears the permission dialog's flow.
 */
internal class `AutomationSettingsUSBKt$AutomationSettingsUSB$13` private constructor() : StaticFlagOff(UsbAutomationViewModel.showInfoDialogFlow) {
    companion object { @JvmField val INSTANCE = `AutomationSettingsUSBKt$AutomationSettingsUSB$13`() }
}

internal class `AutomationSettingsUSBKt$AutomationSettingsUSB$14` private constructor() : StaticFlagOff(UsbAutomationViewModel.showPermissionDialogFlow) {
    companion object { @JvmField val INSTANCE = `AutomationSettingsUSBKt$AutomationSettingsUSB$14`() }
}

/** The open rule: the volume and equalizer presets for plugging in and out. */
internal class `AutomationSettingsUSBKt$AutomationSettingsUSB$23`(
    private val rules: MutableState<Any?>,
    private val spacing: Float,
    private val userPreciseMode: MutableState<Any?>,
    private val viewModel: MainViewModel,
    private val systemPreciseMode: MutableState<Any?>,
) : @Composable (ColumnScope) -> Unit {
    @Composable override fun invoke(scope: ColumnScope) {
        // When no rule is open (rules.value is null), the block returns before drawing anything.
        val profile = rules.value as UsbAutomationProfilesData? ?: return
        // update replaces the whole state value, so every edit below stores a copy with one field
        // changed. For example, picking mode 2 in the connected volume row stores
        // profile.copy(onConnectedVolumePresetsMode = 2), and every other field is kept. Each
        // callback copies the profile as it was read in this composition.
        val update: (UsbAutomationProfilesData) -> Unit = { rules.value = it }
        // The column scrolls with its own remembered scroll state, separate from the page's.
        // spacing is a Float turned into dp, so 8f gives 8.dp above and below.
        Column(Modifier.verticalScroll(rememberScrollState()).padding(vertical = spacing.dp)) {
            // Both labels are resolved once and shared by the volume rows and the equalizer rows.
            val connected = stringResource(R.string.general_when_connected)
            val disconnected = stringResource(R.string.general_when_disconnected)
            // The Boolean argument is false for the two volume rows and true for the two equalizer
            // rows, as on the reboot page. Each row gets a mode callback and a UUID callback, each
            // writing its own one of the row's two fields.
            AutomationPresetRows(connected, false, profile.onConnectedVolumePresetsMode, profile.onConnectedSelectedVolumePresetUUID, viewModel,
                { update(profile.copy(onConnectedVolumePresetsMode = it)) }, { update(profile.copy(onConnectedSelectedVolumePresetUUID = it)) })
            AutomationPresetRows(disconnected, false, profile.onDisconnectedVolumePresetsMode, profile.onDisconnectedSelectedVolumePresetUUID, viewModel,
                { update(profile.copy(onDisconnectedVolumePresetsMode = it)) }, { update(profile.copy(onDisconnectedSelectedVolumePresetUUID = it)) })
            AutomationPresetRows(connected, true, profile.onConnectedEqualizerPresetsMode, profile.onConnectedSelectedEqualizerPresetUUID, viewModel,
                { update(profile.copy(onConnectedEqualizerPresetsMode = it)) }, { update(profile.copy(onConnectedSelectedEqualizerPresetUUID = it)) })
            AutomationPresetRows(disconnected, true, profile.onDisconnectedEqualizerPresetsMode, profile.onDisconnectedSelectedEqualizerPresetUUID, viewModel,
                { update(profile.copy(onDisconnectedEqualizerPresetsMode = it)) }, { update(profile.copy(onDisconnectedSelectedEqualizerPresetUUID = it)) })
        }
    }
}

/**
 * The lambda given to Recompose calls AutomationSettingsUSB again with the arguments this object
 * was built with. The changed value is not passed on; the flags come from the lambda's parameter.
 */
internal class `AutomationSettingsUSBKt$AutomationSettingsUSB$24`(navController: NavHostController, viewModel: MainViewModel,
    launcher: ManagedActivityResultLauncher<*, *>, usbAutomationViewModel: UsbAutomationViewModel, changed: Int) :
    Recompose({ composer, flags -> AutomationSettingsKt.AutomationSettingsUSB(navController, viewModel, launcher, usbAutomationViewModel, composer, flags) })

/** A text slot of a dialog or sheet. */
internal open class TextSlot(private val text: Int) : @Composable (DismissThen) -> Unit {
    // The body text is padded 24.dp left and right and 8.dp above and below, while TitleSlot adds
    // no padding.
    @Composable override fun invoke(dismissThen: DismissThen) = Text(stringResource(text), modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp))
}

/** A title slot. */
internal open class TitleSlot(private val text: Int) : @Composable () -> Unit {
    @Composable override fun invoke() = Text(stringResource(text))
}

/** A button that closes its dialog. */
internal open class CloseButton(private val label: Int) : @Composable (DismissThen) -> Unit {
    @Composable override fun invoke(dismissThen: DismissThen) {
        // The click passes an empty block to dismissThen, so no extra action is attached to
        // closing.
        TextButton(onClick = { dismissThen {} }) { Text(stringResource(label)) }
    }
}

/** The USB page's fixed slots. */
object AutomationSettingsUSBLambdas {
    /**
     * Every field below goes through slot with its own integer, no two alike, and false as the
     * last argument.
     */
    private fun slot(key: Int, block: Any) = androidx.compose.runtime.internal.a(key, block, false)
    /**
     * EmptyButton fills both this sheet header and the info dialog's dismiss button.
     */
    @JvmField val dacSheetHeader = slot(-836627346, EmptyButton)
    @JvmField val dacSheetFooter = slot(304153610, AutomationSettingsUsbLambda11.lambda23)
    /**
     * The device dialog's title and text reuse the date/time page's lambda singletons.
     */
    @JvmField val deviceDialogTitle = slot(379316782, AutomationSettingsDateTimeLambda14.INSTANCE)
    @JvmField val deviceDialogText = slot(-363952953, AutomationSettingsDateTimeLambda15.INSTANCE)
    /**
     * The info dialog is built entirely from this file's slot classes: the USB automation name as
     * title, its info text as body, and an OK button that closes the dialog.
     */
    @JvmField val infoDialogTitle = slot(-1880793045, TitleSlot(R.string.usb_automation_name))
    @JvmField val infoDialogText = slot(-2106748951, TextSlot(R.string.usb_automation_info))
    @JvmField val infoDialogConfirmButton = slot(295797680, CloseButton(R.string.action_ok))
    @JvmField val infoDialogDismissButton = slot(1919457101, EmptyButton)
    @JvmField val permissionDialogTitle = slot(-210477361, AutomationSettingsUsbLambda15.lambda34)
    /**
     * The two cancel buttons are separate CloseButton instances with the same label.
     */
    @JvmField val permissionDialogDismissButton = slot(-1010118188, CloseButton(R.string.action_cancel))
    @JvmField val deviceInfoDialogTitle = slot(889588242, object : @Composable () -> Unit { @Composable override fun invoke() = UsbDacTitle() })
    @JvmField val deviceInfoDialogDismissButton = slot(-1308206193, CloseButton(R.string.action_cancel))
}

/** The button labels the first commit's USB dialog pieces hand to TextButton (their holder is built nowhere). */
object AutomationSettingsUSBComposables {
    /**
     * The label runs in RowScope because TextButton lays its content out in a row; it shows the
     * create action's string.
     */
    @JvmField val permissionDialogButtonContent = androidx.compose.runtime.internal.a(876482189, object : @Composable (androidx.compose.foundation.layout.RowScope) -> Unit {
        @Composable override fun invoke(scope: androidx.compose.foundation.layout.RowScope) = Text(stringResource(R.string.action_create)) }, false)
    @JvmField val detectionDialogButtonContent = androidx.compose.runtime.internal.a(856826641, AutomationSettingsUsbLambda12.lambda27, false)
}

/** The detection dialog's request button asks for the USB permission (the first commit's action under the name its button calls). */
internal typealias AutomationSettingsUSBLambda15Click = RemoveUsbPermissionAction

/** MutableStateFlow's value under the setter name the first commit's pieces call. */
internal fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.setValue(value: T) { this.value = value }

/** The rule dialog's search text, under the setter name the first commit's pieces call. */
internal fun ExpandableItemState.setSearchQuery(text: String) = setSearchText(text)
