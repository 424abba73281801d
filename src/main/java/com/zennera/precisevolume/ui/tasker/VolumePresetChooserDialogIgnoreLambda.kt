package com.zennera.precisevolume.ui.tasker

import unnamed.OneArgFunction

/**
 * Accepts any argument and does nothing, so a callback set to this object has no effect.
 */
internal object VolumePresetChooserDialogIgnoreLambda : OneArgFunction {
    override fun invoke(p1: Any?) {}
}
