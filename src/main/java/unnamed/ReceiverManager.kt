package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.hardware.usb.UsbManager
import android.media.AudioManager
import com.zennera.precisevolume.receivers.DeviceEventReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.receivers.ConfigurationReceiver
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds what the device-event receivers act on, and registers the runtime receivers while the
 * effects service runs: ConfigurationReceiver in its three modes and DeviceEventReceiver in its five kinds.
 */
class ReceiverManager(val sharedFunctionality: SharedFunctionality) {
    @JvmField
    val precisionController = sharedFunctionality.volumePrecisionManager

    private val receivers = listOf(
        ConfigurationReceiver(this, 0) to "com.zennera.INTENT_AUTO_EQ_SETTINGS_CHANGED",
        ConfigurationReceiver(this, 1) to "com.zennera.INTENT_EQUALIZER_SETTINGS_UPDATED",
        ConfigurationReceiver(this, 2) to "com.zennera.INTENT_VOLUME_PRESETS_UPDATED",
    )

    /** The device events, one DeviceEventReceiver per kind with the actions its kind handles. */
    private val deviceReceivers = listOf(
        listOf(AudioManager.ACTION_AUDIO_BECOMING_NOISY),
        listOf(BluetoothAdapter.ACTION_STATE_CHANGED, BluetoothDevice.ACTION_ACL_CONNECTED,
            BluetoothDevice.ACTION_ACL_DISCONNECTED, BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED),
        listOf(AudioManager.ACTION_HEADSET_PLUG),
        listOf("android.media.VOLUME_CHANGED_ACTION"),
        listOf(UsbManager.ACTION_USB_DEVICE_ATTACHED, UsbManager.ACTION_USB_DEVICE_DETACHED),
    ).mapIndexed { kind, actions -> DeviceEventReceiver(sharedFunctionality, this, kind) to actions }

    /** When the alternative volume method last set the music stream, and when USB audio last connected. */
    var lastVolumeChangedAt = 0L
    var lastUsbConnectedAt = 0L

    fun register(context: Context) {
        for ((receiver, action) in receivers) {
            ContextCompat.registerReceiver(context, receiver, IntentFilter(action), ContextCompat.RECEIVER_NOT_EXPORTED)
        }
        // The device events come from the system and the Bluetooth stack.
        for ((receiver, actions) in deviceReceivers) {
            val filter = IntentFilter()
            actions.forEach { filter.addAction(it) }
            ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED)
        }
    }

    fun unregister(context: Context) {
        for ((receiver, _) in receivers + deviceReceivers) {
            context.unregisterReceiver(receiver)
        }
    }

    companion object {
        /** Bluetooth devices connected in the last 250 ms, not yet matched with their rules. */
        val pendingBluetoothDevices = ArrayList<BluetoothDevice>()
        /** Set when the Bluetooth adapter turns on or off. */
        val bluetoothStateFlow = MutableStateFlow(false)

        fun refreshBluetoothState() {
            bluetoothStateFlow.value = false
        }
    }
}
