package unnamed

import android.bluetooth.BluetoothDevice
import android.hardware.usb.UsbDevice
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

// The members the core reads on classes of other parts that are not in the build yet. Each core
// file imports the bridge under the class's own name; when that class builds, the import goes back
// to it, the members below move into it, and its bridge is deleted.

/** NotificationListenerService's companion. */
object NotificationListenerServiceBridge {
    /** Set once the listener has found a playback session, so the effects may attach to it. */
    var hasAudioSession = false
    var currentSave: () -> Unit = {}
}

/** AppsAutomationService's companion. */
object AppsAutomationServiceBridge {
    var automationState: AutomationGate? = null
    val lastState: AutomationGate? get() = automationState
    var lastPackage = ""
    var lastUuid = ""
}
