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
    @JvmField val bluetoothDevices = pairedDevices

    fun getAutomationProfilesManager(): AutomationProfilesManager = sharedFunctionality.automationProfilesManager
    fun getBluetoothStatus() = BluetoothStatus(sharedFunctionality.permissionHelperUtil.bluetoothEnabledFlow)

    /** Whether the Bluetooth adapter is on (with the permissions to use it), as the permission helper reads it. */
    class BluetoothStatus(@JvmField val adapterState: MutableStateFlow<Boolean>)

    companion object {
        /** Whether any automation is switched on, as the automation hub shows it. */
        @JvmField val automationStatus = MutableStateFlow(false)
        /** The paired Bluetooth devices, for the Bluetooth page's add-device sheet. */
        @JvmField val pairedDevices = MutableStateFlow<List<android.bluetooth.BluetoothDevice>>(emptyList())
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
    /** The apps page's toolbar (its first-commit `AutomationSettingsApps7`) reads the state it collects from this name as its
     *  show-system-apps choice (not stored), and the one from `appsAutomationOverride` as the apps automation's switch. */
    @JvmField val appsAutomationEnabled = kotlinx.coroutines.flow.MutableStateFlow(false)
    @JvmField val appsAutomationOverride = store.appsAutomationEnabled
    @JvmField val rebootAutomationEnabled = store.rebootAutomationEnabled
    @JvmField val buttonOverrideAccentColor = store.buttonOverrideAccentColor
    @JvmField val buttonOverrideSecondaryColor = store.buttonOverrideSecondaryColor
    @JvmField val buttonOverrideBackgroundColor = store.buttonOverrideBackgroundColor
    /**
     * Headphone jack, in the order the page's first-commit content takes them from the Java's $4 line: the volume
     * modes on plug-in and unplug, the equalizer's, the volume presets, the equalizer presets.
     */
    @JvmField val headphoneJackVolumeEnabled = store.automaticHeadphonesPlugged
    @JvmField val headphoneJackVolumeMode = store.automaticHeadphonesUnplugged
    @JvmField val headphoneJackVolumeLevel = store.automaticHeadphonesEqualizerPresetsPluggedMode
    @JvmField val headphoneJackEqualizerEnabled = store.automaticHeadphonesEqualizerPresetsUnpluggedMode
    @JvmField val headphoneJackOptions = store.automaticHeadphonesUnplugged
    @JvmField val headphoneJackVolumePrecision = store.headphoneJackAutomationPluggedUUID
    @JvmField val headphoneJackEqualizerPrecision = store.headphoneJackAutomationUnpluggedUUID
    @JvmField val headphoneJackEqualizerMode = store.headphoneJackAutomationPluggedSelectedEqualizerPresetUUID
    @JvmField val headphoneJackEqualizerPreset = store.headphoneJackAutomationUnpluggedSelectedEqualizerPresetUUID
    /** After a reboot: the volume preset mode and preset, the equalizer's. */
    @JvmField val rebootVolumeMode = store.rebootVolumeMode
    @JvmField val rebootVolumeLevel = store.bootAutomationSelectedVolumePresetUUID
    @JvmField val rebootOptions = store.rebootEqualizerMode
    @JvmField val rebootVolumePrecision = store.bootAutomationSelectedVolumePresetUUID
    @JvmField val rebootEqualizerPreset = store.rebootEqualizerPreset
}

/** The shared states the main activity's content collects first: the pro flag (its overlay on) and the volume ceiling (its percent). */
object InjectedState {
    @JvmField val overlayEnabled = SharedFunctionality.isProWrapper
    @JvmField val overlayPercent = SharedFunctionality.volumeCeilingWrapper
}
