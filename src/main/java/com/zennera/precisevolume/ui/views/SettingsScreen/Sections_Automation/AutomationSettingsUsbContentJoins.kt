package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.AutomationDataHolder
import unnamed.ExpandableItemState
import unnamed.UsbAutomationViewModel
import unnamed.UsbProfile

// The classes and members the first commit's USB rule list (AutomationSettingsUsbContent) calls
// and no file held, written from its calls and the date/time list's fragments beside it.

/** The list's first item is the first commit's ItemStatusContent (the switch's state, Boolean). */
@Suppress("UNCHECKED_CAST")
internal fun AutomationSettingsUsbHeader(usbAutomationEnabled: MutableState<Any?>) = ItemStatusContent(usbAutomationEnabled as State<Boolean>)

/** After a deletion (state 2) the row takes the profile now at its index and the list is idle again: the first commit's DeleteItemAction. */
@Suppress("UNCHECKED_CAST")
internal fun AutomationSettingsUsbDeleteEffect(isCurrentlyDeleting: MutableState<Any?>, profile: UsbProfile, itemData: Ref.ObjectRef<AutomationDataHolder>) =
    DeleteItemAction(isCurrentlyDeleting as MutableState<Int>, profile, itemData)

/** The row's layer takes the animated alpha. */
internal class AutomationSettingsUsbAlphaLambda(private val alpha: State<Any?>) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        (p1 as GraphicsLayerScope).alpha = (alpha.value as Number).toFloat()
        return Unit
    }
}

/** The tapped rule opens: after 25 ms the dialog animates again (250 ms) and opens on the rule's uuid (as the date/time list's ExpandDateTimeItemAction). */
internal class AutomationSettingsUsbApplyProfileJob(
    private val expandableListInternalData: ExpandableItemState, private val profile: UsbProfile, continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(25L)
        expandableListInternalData.setAnimationDuration(250)
        expandableListInternalData.setExpanded(profile.uuid)
    }
}

/** The rule the tap opens (the rule dialog's content and the delete read rulesFlow). */
internal val UsbAutomationViewModel.selectedProfile get() = rulesFlow

internal fun <T> MutableStateFlow<T>.publish(value: T) { this.value = value }

internal fun MutableStateFlow<Int>.storeInt(value: Int) { this.value = value }

/**
 * The DAC sheet's Cancel click (the first commit's AutomationSettingsUSBLambda7 hands it the sheet's dismiss): the
 * sheet closes, then the first commit's sheet dismiss (AutomationSettingsUSBLambda8) ends the wait for a device.
 */
internal class AutomationSettingsUSBLambda7_1(
    private val it: Function1<Any?, Any?>, private val usbAutomationViewModel: UsbAutomationViewModel,
) : () -> Unit {
    override fun invoke() {
        it.invoke(AutomationSettingsUSBLambda8(usbAutomationViewModel))
    }
}

/** The DAC sheet's Cancel label (its lambda 3): the first commit's Cancel in the button font for the USB wait (AutomationSettingsUsbLambda13). */
internal object AutomationSettingsUsbLambdas {
    val lambda3 = AutomationSettingsUsbLambda13.lambda30
}
