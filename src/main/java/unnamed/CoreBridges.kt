package unnamed

import android.bluetooth.BluetoothDevice
import com.zennera.precisevolume.data.injection.SharedFunctionality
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

/** PrecisionProfilesViewModel's companion. */
object PrecisionProfilesViewModelBridge {
    /** Bonded Bluetooth devices that have no profile yet, in the order the add dialog lists them. */
    val bluetoothDevices = MutableStateFlow<List<BluetoothDevice>>(emptyList())
    val selectedProfileUuid = MutableStateFlow("")
    val internalSpeakerProfileAdded = MutableStateFlow(false)
    val headsetProfileAdded = MutableStateFlow(false)
    val scanningFlow = MutableStateFlow(false)
    val playingFlow = MutableStateFlow(false)
    val scanningState = scanningFlow.asStateFlow()
    val playingState = playingFlow.asStateFlow()
    /** Set while the profile screen waits for a USB device to be plugged in (the receiver names it). */
    val bluetoothFlagFlow = MutableStateFlow(false)
    val bluetoothFlagState = bluetoothFlagFlow.asStateFlow()
    val countdownFlowFlag = MutableStateFlow(false)
    val countdownState = countdownFlowFlag.asStateFlow()
    val dialogFlow = MutableStateFlow(false)
    val dialogState = dialogFlow.asStateFlow()
    val titleFlow = MutableStateFlow("")
    var usbDevice: UsbDevice? = null
    /** The test player's session in the calibration wizard, which never takes the effects. */
    var previewAudioSessionId = -9000

    fun selectProfile(uuid: String) {
        selectedProfileUuid.value = uuid
    }
}

/** PurchaseHelper, the Play Billing client, built by the settings part. */
class PurchaseHelperBridge(sharedFunctionality: SharedFunctionality)
