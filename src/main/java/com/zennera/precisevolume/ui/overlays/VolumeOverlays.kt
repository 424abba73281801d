package com.zennera.precisevolume.ui.overlays

import androidx.compose.runtime.Composable
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.precision.VolumePrecisionManager
import unnamed.OverlayManager
import unnamed.rememberOverlayManager

/** The volume popups a screen shows over its content when its volume keys are pressed. */
@Composable
fun VolumePopups(
    sharedFunctionality: SharedFunctionality,
    overlayManager: OverlayManager = rememberOverlayManager(),
    altIOSVolumePanel: Boolean = false,
) {
    WithinActivityExpandablePopupButton(sharedFunctionality, overlayManager)
}

/** The volume popups as the preset editor calls them. */
@Composable
fun VolumePopups(sharedFunctionality: SharedFunctionality, overlayManager: OverlayManager, forceHorizontalPosition: Boolean?) =
    VolumePopups(sharedFunctionality, overlayManager, altIOSVolumePanel = forceHorizontalPosition == true)

/** The volume popups as the FAB dialog draws them over itself. */
@Composable
fun Overlays(sharedFunctionality: SharedFunctionality, overlayManager: OverlayManager, altIOSVolumePanel: Boolean) =
    VolumePopups(sharedFunctionality, overlayManager, altIOSVolumePanel = altIOSVolumePanel)

/**
 * `VolumePopups.VolumeOverlay(...)` as the main activity's lowered content calls it: the in-app volume
 * popup, ExpandableVolumePopup, reached by its JVM name with the lowered call's flags untouched. The
 * content hands on the media state's 0..1 level; the popup shows steps of the ceiling.
 */
object VolumePopups {
    @JvmStatic fun VolumeOverlay(
        sharedFunctionality: SharedFunctionality, visible: Boolean, expanded: Boolean, volume: Float, volumeCeiling: Int,
        showBorder: Boolean, onExpansionChanged: Any?, onDismissRequest: Any?, onValueChanged: Any?, clearTimers: Any?,
        includeStatusHeight: Boolean, onClick: Any?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, default: Int,
    ) {
        unnamed.lowered.Jvm.call("com.zennera.precisevolume.ui.overlays.VolumePopupsKt", "ExpandableVolumePopup",
            sharedFunctionality, visible, expanded, VolumePrecisionManager.toVolumeSteps(volume).toFloat(), volumeCeiling, showBorder, onExpansionChanged, onDismissRequest,
            onValueChanged, clearTimers, includeStatusHeight, onClick, composer, changed, changed1, default)
    }
}
