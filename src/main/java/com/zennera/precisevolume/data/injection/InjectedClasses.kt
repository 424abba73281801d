package com.zennera.precisevolume.data.injection

import com.zennera.precisevolume.precision.PreciseVolumeManager
import com.zennera.precisevolume.util.AutomationProfilesManager
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app's shared classes as the lowered automation pages read them (`mainViewModel.dependencies`):
 * the preferences store, the automation store, the precise-volume state, the paired Bluetooth devices.
 */
class InjectedClasses(@JvmField val sharedFunctionality: SharedFunctionality) {
    @JvmField val preferences = AutomationPreferences(sharedFunctionality)
    @JvmField val precisionManager = PreciseVolumeManager(sharedFunctionality)
    @JvmField val bluetoothDevices = MutableStateFlow<List<android.bluetooth.BluetoothDevice>>(emptyList())
    private val bluetoothStatus = BluetoothStatus()

    fun getAutomationProfilesManager(): AutomationProfilesManager = sharedFunctionality.automationProfilesManager
    fun getBluetoothStatus() = bluetoothStatus

    /** Whether the Bluetooth adapter is on (BluetoothAdapter.STATE_* as the pages read it). */
    class BluetoothStatus {
        @JvmField val adapterState = MutableStateFlow(android.bluetooth.BluetoothAdapter.STATE_ON)
    }

    companion object {
        /** Whether any automation is switched on, as the automation hub shows it. */
        @JvmField val automationStatus = MutableStateFlow(false)
    }
}

/** The automation pages' preferences: the store's flows under the names the pages read, and the file itself. */
class AutomationPreferences(sharedFunctionality: SharedFunctionality) {
    private val store = sharedFunctionality.preferences
    @JvmField val sharedPreferences: android.content.SharedPreferences = store.sharedPreferences
    @JvmField val bluetoothAutomationEnabled = store.bluetoothAutomationEnabled
    @JvmField val headphoneJackAutomationEnabled = store.headphoneJackAutomationEnabled
    @JvmField val usbAutomationEnabled = store.usbAutomationEnabled
    @JvmField val dateTimeAutomationEnabled = store.dateTimeAutomationEnabled
    @JvmField val appsAutomationEnabled = store.appsAutomationEnabled
    @JvmField val appsAutomationOverride = store.appsAutomationOverride
    @JvmField val rebootAutomationEnabled = store.rebootAutomationEnabled
    @JvmField val buttonOverrideAccentColor = store.buttonOverrideAccentColor
    @JvmField val buttonOverrideSecondaryColor = store.buttonOverrideSecondaryColor
    @JvmField val buttonOverrideBackgroundColor = store.buttonOverrideBackgroundColor
    /** Headphone jack: the volume preset mode and preset on plug-in, the equalizer's, and the unplug ones. */
    @JvmField val headphoneJackVolumeEnabled = store.headphoneJackAutomationEnabled
    @JvmField val headphoneJackVolumeMode = store.automaticHeadphonesPlugged
    @JvmField val headphoneJackVolumeLevel = store.headphoneJackAutomationPluggedUUID
    @JvmField val headphoneJackEqualizerEnabled = store.headphoneJackAutomationEnabled
    @JvmField val headphoneJackOptions = store.automaticHeadphonesUnplugged
    @JvmField val headphoneJackVolumePrecision = store.headphoneJackAutomationUnpluggedUUID
    @JvmField val headphoneJackEqualizerPrecision = store.headphoneJackAutomationUnpluggedSelectedEqualizerPresetUUID
    @JvmField val headphoneJackEqualizerMode = store.automaticHeadphonesEqualizerPresetsPluggedMode
    @JvmField val headphoneJackEqualizerPreset = store.headphoneJackAutomationPluggedSelectedEqualizerPresetUUID
    /** After a reboot: the volume preset mode and preset, the equalizer's. */
    @JvmField val rebootVolumeMode = store.rebootVolumeMode
    @JvmField val rebootVolumeLevel = store.bootAutomationSelectedVolumePresetUUID
    @JvmField val rebootOptions = store.rebootEqualizerMode
    @JvmField val rebootVolumePrecision = store.bootAutomationSelectedVolumePresetUUID
    @JvmField val rebootEqualizerPreset = store.rebootEqualizerPreset
}
