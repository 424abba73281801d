package com.zennera.precisevolume.ui.overlays

import androidx.compose.runtime.Composable
import com.zennera.precisevolume.data.injection.SharedFunctionality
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
