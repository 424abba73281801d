/*
 * Calls TestTrackPlayer again with the captured callback, started flag and changed value, setting
 * bit 0 first (6 becomes 7) and ignoring invoke's own changedFlags.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import kotlin.jvm.internal.Lambda
import unnamed.ChangedFlags
import androidx.compose.runtime.Composer
import unnamed.Func2

internal class TestTrackPlayerLambda2(
  val changed: Int,
  val onPlayPausePressed: Function0<Any?>,
  val soundCheckTrackStarted: Boolean,
) : Lambda<Any?>(2), Func2 {
  override fun invoke(composer: Any?, changedFlags: Any?): Any? {
    val rememberComposer = composer as Composer
    TestTrackPlayer(ChangedFlags.update(changed or 1), rememberComposer, onPlayPausePressed, soundCheckTrackStarted)
    return Unit
  }
}
