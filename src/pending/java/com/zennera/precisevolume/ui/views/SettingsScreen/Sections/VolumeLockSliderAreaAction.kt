/*
 * Delegates unchanged to VolumeSettingsActions.syncSliderRange, passing range, stream,
 * volumeLockInfo and volumeCeiling in the same order.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import unnamed.StateDelegate
import unnamed.VolumeLockInfo

internal suspend fun volumeLockSliderAreaAction(
  range: StateDelegate,
  stream: Int,
  volumeLockInfo: VolumeLockInfo,
  volumeCeiling: Int
) { VolumeSettingsActions.syncSliderRange(range, stream, volumeLockInfo, volumeCeiling) }
