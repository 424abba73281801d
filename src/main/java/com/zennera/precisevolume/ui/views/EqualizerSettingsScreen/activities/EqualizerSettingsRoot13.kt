/*
 * Calls EqualizerSettingsRoot again with the arguments captured at construction and the composer
 * it receives. The change flags come from the stored changed value, not from the Int passed in.
 */
package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import androidx.compose.foundation.w

import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel

import unnamed.ChangedFlags
import androidx.compose.runtime.Composer

internal class EqualizerSettingsRoot13(
  private val sharedFunctionality: SharedFunctionality,
  private val adVisible: Boolean,
  private val equalizerSettingsViewModel: EqualizerSettingsViewModel,
  private val scrollState: w,
  private val shouldApplyStatusAndNavColors: Boolean,
  private val onBackPressed: () -> Unit,
  private val changed: Int,
  private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
  override operator fun invoke(
    p1: Composer,
    p2: Int,
  ): Unit =
    run {
      // changed or 1 sets bit 0 before updateChangedFlags, so a stored 0x6 becomes 0x7 and a
      // stored 0x7 stays 0x7. defaultFlags is passed through unchanged.
      EqualizerSettingsRoot(
        sharedFunctionality = sharedFunctionality,
        adVisible = adVisible,
        equalizerSettingsViewModel = equalizerSettingsViewModel,
        scrollState = scrollState,
        shouldApplyStatusAndNavColors = shouldApplyStatusAndNavColors,
        onBackPressed = onBackPressed,
        composer = p1,
        changed = ChangedFlags.updateChangedFlags(changed or 1),
        defaultFlags = defaultFlags,
      )
    }
}
