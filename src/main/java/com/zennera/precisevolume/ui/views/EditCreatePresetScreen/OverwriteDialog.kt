package com.zennera.precisevolume.ui.views.EditCreatePresetScreen

import unnamed.VolumePresetData

/** EditCreatePresetOverwriteDialog as the lowered editor menu calls it, composer and mask passed by hand. */
object OverwriteDialog {
    @JvmStatic fun show(visible: Boolean, onDismissRequest: Any, data: VolumePresetData, onConfirmed: Any, composer: androidx.compose.runtime.Composer, changed: Int) {
        unnamed.lowered.Jvm.call("com.zennera.precisevolume.ui.views.EditCreatePresetScreen.EditCreatePresetOverwriteDialogKt",
            "EditCreatePresetOverwriteDialog", visible, onDismissRequest, data, onConfirmed, composer, changed)
    }
}
