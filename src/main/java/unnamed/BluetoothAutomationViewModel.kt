package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The Bluetooth automation screen's state. */
class BluetoothAutomationViewModel : ViewModel() {
    /** The rule dialog: which device's rule is open, and its edited copy (rulesFlow). */
    @JvmField val expandableItemState = ExpandableItemState()
    @JvmField val rulesFlow = MutableStateFlow<BluetoothAutomationProfilesData?>(null)
    /** The devices with a rule and the paired ones waiting to get one. */
    @JvmField val savedDevicesFlow = MutableStateFlow(listOf<BluetoothAutomationProfilesData>())
    @JvmField val pendingDevicesFlow = MutableStateFlow(listOf<android.bluetooth.BluetoothDevice>())
    /** The add-device sheet and the delete confirmation. */
    @JvmField val addDeviceSheetVisibleFlow = MutableStateFlow(false)
    @JvmField val deviceDialogVisibleFlow = MutableStateFlow(false)

    /** The names the page's first-commit pieces use for the delete confirmation and the add-device sheet. */
    val isDialogVisible get() = deviceDialogVisibleFlow
    val dialogVisibility get() = addDeviceSheetVisibleFlow
    fun setAddingEnabled(enabled: Boolean) { addDeviceSheetVisibleFlow.value = enabled }
    fun setAddingNewProfile(adding: Boolean) { addDeviceSheetVisibleFlow.value = adding }
}
