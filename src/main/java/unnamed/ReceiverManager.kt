package unnamed

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.receivers.ConfigurationReceiver
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds what the device-event receivers act on, and registers the runtime receivers while the
 * effects service runs: ConfigurationReceiver in its three modes.
 */
class ReceiverManager(val sharedFunctionality: SharedFunctionality) {
    @JvmField
    val precisionController = sharedFunctionality.volumePrecisionManager

    private val receivers = listOf(
        ConfigurationReceiver(this, 0) to "com.zennera.INTENT_AUTO_EQ_SETTINGS_CHANGED",
        ConfigurationReceiver(this, 1) to "com.zennera.INTENT_EQUALIZER_SETTINGS_UPDATED",
        ConfigurationReceiver(this, 2) to "com.zennera.INTENT_VOLUME_PRESETS_UPDATED",
    )

    /** When the alternative volume method last set the music stream, and when USB audio last connected. */
    var lastVolumeChangedAt = 0L
    var lastUsbConnectedAt = 0L

    fun register(context: Context) {
        for ((receiver, action) in receivers) {
            ContextCompat.registerReceiver(context, receiver, IntentFilter(action), ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }

    fun unregister(context: Context) {
        for ((receiver, _) in receivers) {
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
