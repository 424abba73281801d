package unnamed

import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Handler
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.data.injection.routeOutputDevice
import com.zennera.precisevolume.enums.ActivatePresetDialogType

/**
 * Runs 250 ms after a Bluetooth device connected: the output is routed to the device's precision
 * profile, and each Bluetooth rule with the device's address applies its connected modes, as the
 * disconnect path applies the disconnected ones (mode 1 offers the presets, mode 2 activates the
 * chosen one for pro users).
 */
class BluetoothAclConnectedTask(
    private val device: BluetoothDevice?,
    private val intent: Intent,
    private val handler: Handler,
    private val injector: SharedFunctionality,
    private val state: ReceiverManager,
) : Runnable {
    override fun run() {
        // Matched now, so an adapter turning off no longer needs to match it.
        ReceiverManager.pendingBluetoothDevices.remove(device)
        injector.routeOutputDevice(false, 3)
        val address = device?.address ?: return
        for (profile in injector.automationProfilesManager.bluetoothProfiles.value) {
            if (profile.address != address) continue
            var desired = ActivatePresetDialogType.NONE
            when (profile.connectedVolumePresetsMode) {
                1 -> desired = ActivatePresetDialogType.SHOW_ONLY_VOLUME_PRESETS
                2 -> if (SharedFunctionality.isProWrapper.value) {
                    state.precisionController.activatePreset(profile.connectedSelectedVolumePresetUUID, true)
                }
            }
            when (profile.connectedEqualizerPresetsMode) {
                1 -> desired = if (desired == ActivatePresetDialogType.SHOW_ONLY_VOLUME_PRESETS) {
                    ActivatePresetDialogType.SHOW_BOTH_VOLUME_AND_EQUALIZER_PRESETS
                } else {
                    ActivatePresetDialogType.ONLY_SHOW_EQUALIZER_PRESETS
                }
                2 -> if (SharedFunctionality.isProWrapper.value) {
                    val settings = state.precisionController.equalizerSystemSettings
                    settings.activatePreset(
                        profile.connectedSelectedEqualizerPresetUUID,
                        doShowToast = true,
                        proActiveEnableEQ = settings.automationForceEqualizerOnState.value,
                    )
                }
            }
            if (SharedFunctionality.isProWrapper.value) {
                ActivePresetDialogManager.showDialog(desired)
            }
        }
    }
}
