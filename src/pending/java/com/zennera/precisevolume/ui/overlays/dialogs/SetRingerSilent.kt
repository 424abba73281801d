/*
 * Switches the device ringer to silent mode through the shared AudioManager.
 */
package com.zennera.precisevolume.ui.overlays.dialogs

import com.zennera.precisevolume.data.injection.SharedFunctionality

fun setRingerSilent(
    sharedFunctionality: SharedFunctionality
) {
    sharedFunctionality.audioHelper.audioManager.ringerMode = android.media.AudioManager.RINGER_MODE_SILENT
}
