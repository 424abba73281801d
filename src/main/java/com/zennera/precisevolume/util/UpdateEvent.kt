package com.zennera.precisevolume.util

/** What changed in the app's stored state. */
enum class UpdateEvent {
    EqualizerPresetsUpdated,
}
