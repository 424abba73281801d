/*
 * Reads the audio manager's current ringer mode and hands it, with the state, to
 * StateUtils.setIntState only when the state's value differs from that mode.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.HomeScreen

import com.zennera.precisevolume.data.injection.SharedFunctionality
import unnamed.StateDelegate
import unnamed.StateUtils

fun syncRingerModeAndroid15Beta2(
    sharedFunctionality: SharedFunctionality,
    ringerMode: StateDelegate<Int>
) {
    val mode = sharedFunctionality.audioHelper.audioManager.ringerMode

    if (ringerMode.value != mode) {
        StateUtils.setIntState(sharedFunctionality.audioHelper.audioManager.ringerMode, ringerMode)
    }
}
