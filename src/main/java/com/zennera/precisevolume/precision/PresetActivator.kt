package com.zennera.precisevolume.precision

/** EqualizerSystemSettings.activatePreset as called with a mask of the parameters left at their defaults. */
object PresetActivator {
    /** Bit 4 of [defaults] leaves proActiveEnableEQ at its default; the later parameters are always defaults here. */
    fun activatePreset(settings: EqualizerSystemSettings, uuid: String, doShowToast: Boolean, proActiveEnableEQ: Boolean, defaults: Int) =
        settings.activatePreset(uuid, doShowToast, if (defaults and 4 != 0) false else proActiveEnableEQ)
}
