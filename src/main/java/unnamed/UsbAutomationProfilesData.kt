package unnamed

/** A USB audio device's automation rule: the presets applied when it connects and disconnects. */
data class UsbAutomationProfilesData(
    val uuid: String,
    val serialNum: String,
    val name: String,
    val icon: Int = 0,
    var onConnectedVolumePresetsMode: Int = 0,
    var onDisconnectedVolumePresetsMode: Int = 0,
    var onConnectedSelectedVolumePresetUUID: String = "",
    var onDisconnectedSelectedVolumePresetUUID: String = "",
    var onConnectedEqualizerPresetsMode: Int = 0,
    var onDisconnectedEqualizerPresetsMode: Int = 0,
    var onConnectedSelectedEqualizerPresetUUID: String = "",
    var onDisconnectedSelectedEqualizerPresetUUID: String = "",
) {
    // The names the device receiver reads a rule by.
    val serialNumber get() = serialNum
    val id get() = uuid
    val productName get() = name
    val connectedVolumePresetsMode get() = onConnectedVolumePresetsMode
    val disconnectedVolumePresetsMode get() = onDisconnectedVolumePresetsMode
    val connectedSelectedVolumePresetUUID get() = onConnectedSelectedVolumePresetUUID
    val disconnectedSelectedVolumePresetUUID get() = onDisconnectedSelectedVolumePresetUUID
    val connectedEqualizerPresetsMode get() = onConnectedEqualizerPresetsMode
    val disconnectedEqualizerPresetsMode get() = onDisconnectedEqualizerPresetsMode
    val connectedSelectedEqualizerPresetUUID get() = onConnectedSelectedEqualizerPresetUUID
    val disconnectedSelectedEqualizerPresetUUID get() = onDisconnectedSelectedEqualizerPresetUUID
    /** The rule's icon, as the first commit's USB list hands it to the rule dialog's state on a tap. */
    val mode get() = icon
}

typealias UsbProfile = UsbAutomationProfilesData
typealias UsbAutomationProfile = UsbAutomationProfilesData
/** A rule row of the first commit's USB list, as its delete action (DeleteItemAction) names it. */
typealias AutomationListItem = UsbAutomationProfilesData
