/*
 * Re-initializes AutoEq on the precision controller's equalizer settings, waits 100 ms, then
 * nudges the volume.
 */
package com.zennera.precisevolume.receivers

import unnamed.ReceiverManager

suspend fun autoEqPreferencesUpdateTask(receiverManager: ReceiverManager) {
    receiverManager.precisionController.equalizerSystemSettings.initializeAutoEq()
    kotlinx.coroutines.delay(100)
    receiverManager.precisionController.nudgeVolume()
}
