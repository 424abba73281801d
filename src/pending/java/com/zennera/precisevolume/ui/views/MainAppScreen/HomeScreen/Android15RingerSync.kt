/*
 * Compares the held ringer mode with the audio manager's ringer mode and calls
 * StateUtils.setIntState only on a mismatch, so an equal value causes no call.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.HomeScreen

import com.zennera.precisevolume.data.injection.SharedFunctionality
import unnamed.StateDelegate
import unnamed.StateUtils

fun syncRingerModeAndroid15(
    sharedFunctionality: SharedFunctionality,
    ringerMode: StateDelegate<Int>
) {
    val mode = sharedFunctionality.audioHelper.audioManager.ringerMode

    if (ringerMode.value != mode) {
        StateUtils.setIntState(sharedFunctionality.audioHelper.audioManager.ringerMode, ringerMode)
    }
}
