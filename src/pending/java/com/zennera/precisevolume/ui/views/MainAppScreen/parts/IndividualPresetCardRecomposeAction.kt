/*
 * Holds the arguments of one IndividualPresetCard call and, when invoked with a composer, runs
 * that same call again with them.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.jvm.internal.Lambda
import unnamed.ActivityLauncher
import unnamed.AnimationScope2
import unnamed.ChangedFlags
import androidx.compose.runtime.Composer
import unnamed.VolumePresetData

/**
 * Every field is stored exactly as passed in, and defaultsFlags reaches the repeated call
 * unchanged, so it receives the same default bits as the first call.
 */
internal class IndividualPresetCardRecomposeAction(
  private val mainViewModel: MainViewModel,
  private val current: VolumePresetData,
  private val scope: AnimationScope2,
  private val manageActivityResultLauncher: ActivityLauncher?,
  private val onPresetActivated: Function1<Any?, Any?>,
  private val isGrown: Boolean,
  private val changedFlags: Int,
  private val defaultsFlags: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Any?> {
  /**
   * p1 is cast to Composer? and passed on, while p2 is never read.
   */
  override fun invoke(
    p1: Any?,
    p2: Any?,
  ): Any? {
    // Re-enters IndividualPresetCard with the captured arguments; bit 0x1 is set in the changed
    // flags before they pass through updateChangedFlags.
    IndividualPresetCard(mainViewModel, current, scope, manageActivityResultLauncher, onPresetActivated, isGrown, p1 as Composer?,
      ChangedFlags.updateChangedFlags(changedFlags or 0x00000001), defaultsFlags)
    return Unit
  }
}
