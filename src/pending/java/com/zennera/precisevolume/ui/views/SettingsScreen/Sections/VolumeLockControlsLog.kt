/*
 * Passes a message containing volumeLockInfo.range to AppScope.log, with "VolumeLockManager" as
 * its second argument.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import com.zennera.precisevolume.AppScope
import unnamed.VolumeLockInfo

suspend fun volumeLockControlsLog(volumeLockInfo: VolumeLockInfo) {
    AppScope.log("VolumeLockDialog: LaunchedEffect-2 - range: ${(volumeLockInfo.range)}", "VolumeLockManager")
}
