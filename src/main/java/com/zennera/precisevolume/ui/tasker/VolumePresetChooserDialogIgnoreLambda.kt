/*
 * Accepts any single argument, null included, and does nothing with it.
 */
package com.zennera.precisevolume.ui.tasker


internal object VolumePresetChooserDialogIgnoreLambda : Function1<Any?, Any?> {
    override fun invoke(p1: Any?) {}
}
