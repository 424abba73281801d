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

        /** A USB permission request is out; the permission receiver resolves it. */
        @JvmField val permissionRequestPendingState = MutableStateFlow(false)
        @JvmField val permissionRequestPending = permissionRequestPendingState.asStateFlow()
        @JvmField val usbPendingState = permissionRequestPending
        @JvmField val permissionGrantedState = MutableStateFlow(false)
        @JvmField val usbAwaitingState = permissionGrantedState.asStateFlow()
    }
}
