package unnamed

import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.receivers.ConfigurationReceiver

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
}
