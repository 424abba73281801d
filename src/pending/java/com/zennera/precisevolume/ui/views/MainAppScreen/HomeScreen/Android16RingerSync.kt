/*
 * Reads ringerMode from the audio manager; when the state's value already matches it, nothing
 * happens, otherwise StateUtils.setIntState receives that mode and the state.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.HomeScreen

import com.zennera.precisevolume.data.injection.SharedFunctionality
import unnamed.StateDelegate
import unnamed.StateUtils

fun syncRingerModeAndroid16(
    sharedFunctionality: SharedFunctionality,
    ringerMode: StateDelegate<Int>
) {
    val mode = sharedFunctionality.audioHelper.audioManager.ringerMode

    if (ringerMode.value != mode) {
        StateUtils.setIntState(sharedFunctionality.audioHelper.audioManager.ringerMode, ringerMode)
    }
}
