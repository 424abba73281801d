/*
 * Handles the legacy audio session mode toggle by preparing settings, saving the new flag to
 * preferences and mirroring it into the observable settings value. After a one second background
 * delay, follow-up work runs. With the flag on, effects are applied. If the notification service
 * is running, turning the flag off rescans audio sessions, and turning it on applies effects
 * again.
 */
package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities.EqualizerSettings
import com.zennera.precisevolume.services.kotlin.NotificationListenerService

import unnamed.RuntimeHelpers
import unnamed.applyAllEffects

internal class EqualizerSettingsRoot4Lambda3(
  private val sharedFunctionality: SharedFunctionality,
) : Function1<Boolean, Unit> {
  override operator fun invoke(p1: Boolean): Unit =
    run {
      val it: Boolean = p1
      sharedFunctionality.volumePrecisionManager.prepareSettings()
      val equalizerSettings: EqualizerSettings = sharedFunctionality.volumePrecisionManager.equalizerSettings()
      equalizerSettings.preferencesEditor.putBoolean("useLegacyAudioSessionMode", it).apply()
      equalizerSettings._useLegacyAudioSessionMode.value = it
      // After a one second delay, re-apply effects or rescan audio sessions
      AppUtils.launchOnAsyncThread {
        RuntimeHelpers.delay(1000L)
        // With the flag on and the service running, applyAllEffects runs twice: here and in the
        // branch below.
        if (it) {
          sharedFunctionality.applyAllEffects()
        }
        // Any exception from fetching the application, checking the service or the rescan is
        // swallowed, so the saved flag stays in place even if this follow-up fails.
        try {
          val applicationContext = PreciseVolumeApplication.Companion.getCurrentApplication().applicationContext
          if (AppUtils.isNotificationServiceRunning(applicationContext)) {
            if (!it) {
              NotificationListenerService.instance?.checkDumpForNewAudioSessionIds(true, false, true, 1000, true, true)
            } else {
              sharedFunctionality.applyAllEffects()
            }
          }
        } catch (ignored: Exception) {
        }
      }
    }
}
