package com.zennera.precisevolume.ui.overlays

import com.zennera.precisevolume.data.injection.SharedFunctionality
import unnamed.OverlayManager

/**
 * The overlay host the first commit's lowered dialog body draws over itself (`OverlaysKt.OverlayHost`): the volume
 * popups its volume keys show, drawn by the built `Overlays`.
 */
object OverlaysKt {
    @JvmStatic
    fun OverlayHost(container: SharedFunctionality, overlayManager: OverlayManager, altIOSVolumePanel: Boolean,
        composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        unnamed.lowered.Jvm.call("com.zennera.precisevolume.ui.overlays.VolumeOverlaysKt", "Overlays", container, overlayManager, altIOSVolumePanel,
            composer, changed)
    }
}
