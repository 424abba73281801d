package com.zennera.precisevolume.ui.tasker


/**
 * A single shared object, so every use gets the same no-op instance.
 */
internal object VolumePresetRadioGraphicsLayerLambda : Function1<Any?, Any?> {
    // Leaves all layer properties at their defaults
    override fun invoke(p1: Any?) {}
}
