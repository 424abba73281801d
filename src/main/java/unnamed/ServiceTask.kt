/*
 * Runs one of three background jobs on a service, chosen by taskId: refreshing a notification,
 * applying per-app automation profiles from recent usage events, or checking whether any audio
 * session is playing. For the automation job, each usage event from the last second is filtered
 * first. Home screen events, this app's own events while certain screens are resumed, and repeats
 * of the same package are dropped. Each remaining event is matched against every automation
 * profile, which either shows a preset dialog or activates volume and equalizer presets. The job
 * reads and writes static package state on AppsAutomationService and the service's pendingApps and
 * closedApps timestamp maps, which together stop a profile from firing again within short windows.
 */
package unnamed

import android.app.Service
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.activities.kotlin.ActivatePresetDialogKotlin
import com.zennera.precisevolume.activities.kotlin.AutoEqUtilityActivityKotlin
import com.zennera.precisevolume.activities.kotlin.EditCreatePresetActivityKotlin
import com.zennera.precisevolume.enums.ActivatePresetDialogType
import com.zennera.precisevolume.precision.PresetActivator
import com.zennera.precisevolume.services.kotlin.AppsAutomationService
import com.zennera.precisevolume.services.kotlin.NotificationListenerService
import com.zennera.precisevolume.services.kotlin.NotificationManagementService
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * Holds the service to act on and the task code; run casts service to the class each code needs,
 * so a service of another type makes that cast throw ClassCastException.
 */
class ServiceTask(@JvmField val service: Service, @JvmField val taskId: Int) : Runnable {

    override fun run() {
        // Code 0 refreshes the notification, code 1 runs the app automation pass, and every other
        // code runs the audio session check.
        when (taskId) {
            0 -> (service as NotificationManagementService).refreshNotification()
            1 -> {
                val appsAutomationService = service as AppsAutomationService
                val state = AppsAutomationService.automationState
                // When the screen is off, no events are queried and the next usage check is not
                // scheduled from here.
                if (AppsAutomationService.screenOn) {
                    val end = System.currentTimeMillis()
                    // Looks back over a fixed 1000 ms window; for example, end 50 000 gives begin
                    // 49 000, so only events from that last second are processed.
                    val begin = end - 1000
                    val manager: UsageStatsManager = appsAutomationService.usageStatsManager
                    val events: UsageEvents = manager.queryEvents(begin, end)

                    // Get the default home screen package name.
                    val context: Context = appsAutomationService.context
                    val intent: Intent = Intent(Intent.ACTION_MAIN)
                    intent.addCategory(Intent.CATEGORY_HOME)
                    // Resolves which activity answers the home intent; if none resolves,
                    // comparePackageName is null and no named package counts as the home screen.
                    val homeComponent: ComponentName? = intent.resolveActivity(context.packageManager)
                    val comparePackageName: String? = homeComponent?.packageName
                    while (events.hasNextEvent()) {
                        // getNextEvent fills the object passed to it, so a new Event is made for
                        // each event read.
                        val event: UsageEvents.Event = UsageEvents.Event()
                        events.getNextEvent(event)
                        val isHomeScreen: Boolean = event.packageName == comparePackageName
                        val isThisWhitelistedApp: Boolean =
                            event.packageName == PreciseVolumeApplication.getAppContext().packageName
                        val isThisWhitelistedApp2: Boolean = event.packageName == "com.android.vending"
                        // Skips home screen events, and skips events from this app itself while
                        // the activity selected by currentScreen (27, 28 or any other value) is
                        // resumed, so the app's own screens do not replace the tracked package.
                        if (isHomeScreen || (isThisWhitelistedApp && (((when (ActivatePresetDialogKotlin.Companion.currentScreen) {
                                27 -> ActivatePresetDialogKotlin.isResumed
                                28 -> AutoEqUtilityActivityKotlin.resumed
                                else -> EditCreatePresetActivityKotlin.isResumed
                            }))))
                        ) {
                            continue
                        }

                        // Shifts the tracked package: previous takes the old current value before
                        // current becomes this event's package.
                        AppsAutomationService.previousPackageName = "" + AppsAutomationService.currentPackageName
                        AppsAutomationService.currentPackageName = event.packageName
                        // Consecutive events for the same non-empty package are skipped, so
                        // staying in one app lets its profile fire once rather than once per
                        // event.
                        if (AppsAutomationService.previousPackageName == AppsAutomationService.currentPackageName && AppsAutomationService.currentPackageName != "") {
                            continue
                        }
                        val packageNameCopy: String = AppsAutomationService.currentPackageName
                        val allProfiles: List<AppAutomationProfile> =
                            appsAutomationService.sharedFunctionality.automationProfilesManager.appsProfiles.value
                        for (eachProfile in allProfiles) {
                            // closed starts true and becomes false only when an automation state
                            // exists and is showing; dialogs below are requested only while closed
                            // is true.
                            var closed = true
                            var restart: Boolean
                            val currentState: AutomationState? = AppsAutomationService.automationState
                            if (currentState != null) {
                                closed = !currentState.isShowing()
                            }
                            restart = true
                            // Both flags compare the profile's package with the event's package,
                            // so a profile acts only for the app that was just brought forward.
                            val closedMatch: Boolean = AppsAutomationService.currentPackageName == eachProfile.packageName
                            val openedMatch: Boolean = eachProfile.packageName == packageNameCopy
                            if (openedMatch && closedMatch) {
                                val closedOption: Int = eachProfile.volumeAction
                                val openedOption: Int = eachProfile.presetAction
                                // A package left less than 2000 ms ago is not restarted; for
                                // example, left at 10 000 and seen again at 11 500 gives 1500, so
                                // restart becomes false. A null stamp counts as 0, which leaves
                                // restart true.
                                if (appsAutomationService.pendingApps.containsKey(AppsAutomationService.currentPackageName)) {
                                    val startedPendingTime: Long? =
                                        appsAutomationService.pendingApps[AppsAutomationService.currentPackageName]
                                    val currentTime: Long = System.currentTimeMillis()
                                    if (currentTime - (startedPendingTime ?: 0) < 2000) {
                                        restart = false
                                    }
                                }
                                // Likewise, a package whose profile was applied less than 200 ms
                                // ago is not applied again.
                                if (appsAutomationService.closedApps.containsKey(AppsAutomationService.currentPackageName)) {
                                    val closedTimeActual: Long? =
                                        appsAutomationService.closedApps[AppsAutomationService.currentPackageName]
                                    val currentTime: Long = System.currentTimeMillis()
                                    if (currentTime - (closedTimeActual ?: 0) < 200) {
                                        restart = false
                                    }
                                }
                                if (restart) {

                                    // Starts at NONE, and each option set to 1 may widen it; it is
                                    // passed to showActivatePresetDialog even when it stays NONE.
                                    var dialogType: ActivatePresetDialogType? =
                                        ActivatePresetDialogType.NONE

                                    // Handle the volume preset action: offer the dialog or activate the preset
                                    when (closedOption) {
                                        // Option 1 asks for the volume preset dialog, but only
                                        // when closed is true.
                                        1 -> {
                                            if (closed) {
                                                dialogType =
                                                    ActivatePresetDialogType.SHOW_ONLY_VOLUME_PRESETS
                                            }
                                        }

                                        2 -> {
                                            // Option 2 activates the profile's volume preset
                                            // directly, unless a preset with that id exists and
                                            // its name is already the active one; a missing preset
                                            // still leads to the activate call with the id.
                                            val volumePreset: VolumePreset? =
                                                appsAutomationService.sharedFunctionality.volumePrecisionManager.findVolumePreset(
                                                    eachProfile.volumePresetId
                                                )
                                            if (volumePreset == null || appsAutomationService.sharedFunctionality.volumePrecisionManager.activeVolumePresetName.value != volumePreset.name) {
                                                Log.d(
                                                    "Precise Volume",
                                                    "APPSAUTOMATIONSCOPE-2: Activated volume preset"
                                                )
                                                appsAutomationService.sharedFunctionality.volumePrecisionManager.activateVolumePreset(
                                                    eachProfile.volumePresetId, true
                                                )
                                            }
                                        }
                                    }
                                    // Handle the equalizer preset action: offer the dialog or activate the preset
                                    when (openedOption) {
                                        1 -> {
                                            if (closed) {
                                                // Combines with the volume request: volume-only
                                                // becomes both, otherwise equalizer-only. For
                                                // example, both options at 1 with closed true give
                                                // SHOW_BOTH_VOLUME_AND_EQUALIZER_PRESETS.
                                                dialogType =
                                                    if (dialogType === ActivatePresetDialogType.SHOW_ONLY_VOLUME_PRESETS) ActivatePresetDialogType.SHOW_BOTH_VOLUME_AND_EQUALIZER_PRESETS else ActivatePresetDialogType.ONLY_SHOW_EQUALIZER_PRESETS
                                            }
                                        }

                                        2 -> {
                                            val preset: EqualizerPresetData? =
                                                appsAutomationService.sharedFunctionality.volumePrecisionManager.equalizerManager()
                                                    .findPreset(eachProfile.presetId)
                                            // The equalizer preset is reapplied when it is
                                            // missing, when it is not the active one by name, or
                                            // when the active one has been modified.
                                            if (preset == null
                                                || appsAutomationService.sharedFunctionality.volumePrecisionManager.equalizerManager().activePresetName.value != preset.name
                                                || appsAutomationService.sharedFunctionality.volumePrecisionManager.equalizerManager().presetModified.value
                                            ) {
                                                Log.d("Precise Volume", "APPSAUTOMATIONSCOPE-2: Activated preset")
                                                PresetActivator.activatePreset(
                                                    appsAutomationService.sharedFunctionality.volumePrecisionManager.equalizerManager(),
                                                    eachProfile.presetId, true, false, 28
                                                )
                                            }
                                        }
                                    }
                                    ComposeConstants.showActivatePresetDialog(dialogType)
                                    // Stamps the package so that the 200 ms closedApps window
                                    // above blocks an immediate second application.
                                    appsAutomationService.closedApps[packageNameCopy] = System.currentTimeMillis()
                                }
                            }
                        }
                        // Every event that gets this far stamps the package just left in
                        // pendingApps, which feeds the 2000 ms window when that package comes
                        // back.
                        appsAutomationService.pendingApps[AppsAutomationService.previousPackageName] = System.currentTimeMillis()
                        // Drops every pending callback on closedHandler before posting a new one,
                        // so only the last departure in a burst of events keeps its delayed
                        // action.
                        appsAutomationService.closedHandler.removeCallbacksAndMessages(null)
                        var previousPackageNameCopy: String = "" + AppsAutomationService.previousPackageName
                        // Posts DelayedAction with code 19 for the previous package, to run 200 ms
                        // later unless a later event clears it first.
                        appsAutomationService.closedHandler.postDelayed(
                            DelayedAction(
                                previousPackageNameCopy,
                                19,
                                appsAutomationService
                            ), 200
                        )
                    }
                    // Reschedules the next pass only after every event in the window has been
                    // handled.
                    appsAutomationService.scheduleUsageStatsCheck()
                }
            }

            else -> {
                val notificationListenerService = service as NotificationListenerService
                var componentName = NotificationListenerService.currentSave
                // The playback check runs only when legacy audio session mode is off; otherwise
                // this task does nothing.
                if (!notificationListenerService.sharedFunctionality.volumePrecisionManager.equalizerSystemSettings.useLegacyAudioSessionModeState.value) {
                    // Starts a process whose standard output is read below; the reader, the error
                    // stream and the process itself are closed in the finally block even if
                    // reading throws.
                    val process = Runtime.getRuntime().exec("dumpsys audio | grep \"sessionId\"")

                    val reader = BufferedReader(InputStreamReader(process.inputStream))
                    var isPlaying = false
                    var output = ""
                    try {
                        while (true) {
                            val line: String = reader.readLine() ?: break
                            output += line
                            // A line counts as playing only if it has state:started and also a
                            // sessionId followed by digits; a line with just one of the two is
                            // ignored.
                            if (line.contains("state:started")) {
                                // Regular expression to find the sessionId in the current line
                                val sessionIdRegex = Regex("sessionId:(\\d+)")
                                val matchResult = sessionIdRegex.find(line)

                                if (matchResult != null) {
                                    // If a sessionId is found, we can assume the player is playing
                                    isPlaying = true
                                }
                            }
                        }
                    } finally {
                        reader.close()
                        process.errorStream.close()
                        process.destroy()
                    }

                    // When no started session was found, every effect held by
                    // volumePrecisionManager is released, the session is marked unsettled and the
                    // periodic stopped check is cancelled.
                    if (!isPlaying) {
                        // Stopped Audio Playing
                        notificationListenerService.sharedFunctionality.volumePrecisionManager.releaseEqualizer()
                        notificationListenerService.sharedFunctionality.volumePrecisionManager.releaseDynamicsProcessing()
                        notificationListenerService.sharedFunctionality.volumePrecisionManager.releaseVirtualizer()
                        notificationListenerService.sharedFunctionality.volumePrecisionManager.releaseLoudnessEnhancer()
                        notificationListenerService.sharedFunctionality.volumePrecisionManager.releaseReverb()
                        NotificationListenerService.sessionIdSettled = false
                        notificationListenerService.periodicStoppedCheckHandler.removeCallbacksAndMessages(null)
                    } else {
                        // Playing audio
                        NotificationListenerService.sessionIdSettled = true
                        // While audio is playing, the session is marked settled, pending callbacks
                        // on audioSessionHandler are dropped, the shared state is marked active
                        // and another stopped check is scheduled.
                        notificationListenerService.sharedFunctionality.audioSessionHandler.removeCallbacksAndMessages(
                            null
                        )
                        notificationListenerService.sharedFunctionality.active = true
                        notificationListenerService.schedulePeriodicStoppedCheck()
                    }
                }
            }
        }
    }


}
