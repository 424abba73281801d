package unnamed

// The home screen's list rows name the volume preset Preset.
typealias Preset = VolumePresetData
