package com.zennera.precisevolume.ui.general.dialogs

import unnamed.VolumePresetData

/** No-op preset callback for [VolumePresetChooserDialog]. */
internal class VolumePresetChooserDialogNoOpLambda : (VolumePresetData?) -> Unit {
    /**
     * Ignores the chosen preset, including null, so choosing changes nothing.
     */
    override fun invoke(data: VolumePresetData?) {
        /* no-op */
    }
}
