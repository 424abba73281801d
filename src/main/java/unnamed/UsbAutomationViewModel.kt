package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The USB automation screen's state. Adding a device waits (scanning) for a USB audio device to be
 * attached; the device receiver then hands its product name and serial number here.
 */
class UsbAutomationViewModel : ViewModel() {
    companion object {
        @JvmField val usbScanningFlow = MutableStateFlow(false)
        @JvmField val usbScanningState = usbScanningFlow.asStateFlow()
        @JvmField val usbConnectedFlow = MutableStateFlow(false)
        @JvmField val usbProductNameFlow = MutableStateFlow("")
        @JvmField val usbSerialNumberFlow = MutableStateFlow("")

        /** An audio device was attached while the page scanned: its detection dialog asks for the permission, the permission receiver resolves it. */
        @JvmField val permissionRequestPendingState = usbConnectedFlow
        @JvmField val permissionRequestPending = permissionRequestPendingState.asStateFlow()
        @JvmField val usbPendingState = permissionRequestPending
        @JvmField val permissionGrantedState = MutableStateFlow(false)
        @JvmField val usbAwaitingState = permissionGrantedState.asStateFlow()

        /** The attached device's name and serial, and the dialog the granted permission opens (its Create stores the rule). */
        @JvmField val connectedDevicesFlow = usbProductNameFlow
        @JvmField val deviceDetailsFlow = usbSerialNumberFlow
        @JvmField val showDeviceInfoDialogFlow = permissionGrantedState
        /** The page's help and the pending permission request's dialog. */
        @JvmField val showInfoDialogFlow = MutableStateFlow(false)
        @JvmField val showPermissionDialogFlow = permissionRequestPendingState
        /** The first commit's pieces' names: the Create dialog the granted permission opens, and the page's wait for a device. */
        @JvmField val permissionRequested = showDeviceInfoDialogFlow
        @JvmField val didSwipAndFailVar = usbScanningFlow
    }

    /** The rule dialog: which device's rule is open, and its edited copy (rulesFlow). */
    @JvmField val expandableItemState = ExpandableItemState()
    @JvmField val rulesFlow = MutableStateFlow<UsbAutomationProfilesData?>(null)
    @JvmField val savedDevicesFlow = MutableStateFlow(listOf<UsbAutomationProfilesData>())
    @JvmField val pendingDevicesFlow = MutableStateFlow(listOf<String>())
    /** The waiting-for-a-device sheet shows while the page scans; the delete confirmation. */
    @JvmField val dacSheetVisibleFlow = usbScanningFlow
    @JvmField val deviceDialogVisibleFlow = MutableStateFlow(false)
    /** The first commit's pieces' names: the waiting sheet, and the delete confirmation. */
    val retryReadingTagInProgress get() = dacSheetVisibleFlow
    val pendingPermission get() = deviceDialogVisibleFlow
    val shouldShowDeleteUsbProfileDialog get() = deviceDialogVisibleFlow
}
