package com.zennera.precisevolume.ui.tasker

import unnamed.OneArgFunction

/**
 * A single shared object, so every use gets the same no-op instance.
 */
internal object VolumePresetRadioGraphicsLayerLambda : OneArgFunction {
    // Leaves all layer properties at their defaults
    override fun invoke(p1: Any?) {}
}
