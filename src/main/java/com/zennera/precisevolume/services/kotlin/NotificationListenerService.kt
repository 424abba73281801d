/*
 * Tracks which audio session is playing and keeps the app's audio effects attached to it. A
 * companion routine reads the audio dumpsys and picks the session id of a started playback
 * configuration. It saves that id through the volume precision manager, then either marks the
 * session settled or releases every effect, and then applies effects again. The service starts
 * this routine when the listener connects, from a startup check and on posted notifications, with
 * rate limits on the notification path. onCreate sets up two handler threads and a media session
 * listener once, and onDestroy tears them down.
 */
package com.zennera.precisevolume.services.kotlin

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.session.MediaSessionManager
import android.os.Handler
import android.os.HandlerThread
import android.service.notification.NotificationListenerService.RankingMap
import android.service.notification.StatusBarNotification
import android.util.Log
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.data.injection.SharedFunctionality
import java.io.BufferedReader
import java.io.InputStreamReader
import unnamed.AppContextHolder
import unnamed.CoroutineBuilders
import unnamed.CoroutineContextKeys
import unnamed.CoroutineDispatchers
import unnamed.ContinuationUtils
import unnamed.EffectsHandlerProvider
import unnamed.InjectableNotificationListenerService
import unnamed.ServiceTask
import unnamed.StateFactory

/**
 * Holds the handler threads, the media session listener registration and the timing flags that
 * gate how often the companion check runs.
 */
class NotificationListenerService : InjectableNotificationListenerService() {
    lateinit var sharedFunctionality : SharedFunctionality
    lateinit var thread: HandlerThread
    lateinit var handler: Handler

    lateinit var periodicStoppedCheckHandlerThread: HandlerThread
    lateinit var periodicStoppedCheckHandler: Handler
    private var activeSessionsListener: MediaSessionsChangedListener? = null

    companion object {
        /**
         * Set inside currentSave during onCreate and cleared in onDestroy.
         */
        var instance: NotificationListenerService? = null
        /**
         * Set to true when the dump id matches the saved id, or when the retry loop accepts a new
         * id.
         */
        var sessionIdSettled = false
        /**
         * Becomes true one second after onCreate. Until then, connection and startup checks first
         * release DynamicsProcessing and run the dummy prepare-and-delete step.
         */
        var initialDelayDone = false
        /** Read by the engine: the effects attach once the listener has settled on a playback session. */
        val hasAudioSession get() = sessionIdSettled

        /**
         * Returns -1 when no music is active or when no started playback configuration carries a
         * sessionId.
         */
        fun getSessionIdFromDump(instance: NotificationListenerService): Int {
            if (instance.sharedFunctionality.volumePrecisionManager.audioManager.isMusicActive) {
                // The output is read to the end before waitFor, so the process is not waited on
                // while its pipe may still hold unread data.
                val process = Runtime.getRuntime().exec("dumpsys audio | grep \"sessionId\"")
                val reader = BufferedReader(InputStreamReader(process.inputStream))
                var line: String?
                var output = ""
                var saveSessionId = -1

                while (reader.readLine().also { line = it } != null) {
                    // Lines are joined with no separator, so the later scan can only split on the
                    // configuration name.
                    output += line

                    // On this first pass, the last started line that has a sessionId wins.
                    if (line!!.contains("state:started")) {
                        val sessionIdMatch = Regex("sessionId:(\\d+)").find(line!!)
                        if (sessionIdMatch != null) {
                            saveSessionId = sessionIdMatch.groupValues[1].toInt()
                        }
                    }
                }

                reader.close()

                // Re-scan the whole dump, split per playback configuration.
                val outputList = output
                    .trim()
                    .split("AudioPlaybackConfiguration")
                    .filter{ !it.isNullOrBlank()  }
                // Any result found here overwrites the line scan, and the last started chunk wins.
                // For example, the chunks "... sessionId:41 state:paused" and "... sessionId:57
                // state:started" give 57.
                for(element in outputList) {
                    if(element.contains("state:started")) {
                        val sessionIdMatch = Regex("sessionId:(\\d+)").find(element)
                        if (sessionIdMatch != null) {
                            saveSessionId = sessionIdMatch.groupValues[1].toInt()
                        }
                    }
                }

                process.waitFor()

                return saveSessionId
            } else {
                return -1
            }
        }

        /**
         * Holds the onCreate setup closure so it can be run again through currentSaveAction.
         * onDestroy swaps it for an empty block.
         */
        var currentSave : () -> Unit = {}
        val currentSaveAction get() = currentSave
        /**
         * Runs in a launched coroutine. It waits, reads the dump, saves any id found, and then
         * settles the session or releases all effects. It then reapplies effects, reschedules the
         * stopped check and, if repeating, retries up to five times. fromListener skips both the
         * 2500 wait and the customDelay wait.
         */
        fun checkDumpForNewAudioSessionIds(instance: NotificationListenerService, repeating: Boolean = false, immediate: Boolean = false, apply: Boolean = true, customDelay: Int = 1000, fromListener: Boolean = false, activateImmediately: Boolean = false, fromMediaSessionListener: Boolean = false) {
            CoroutineBuilders.launch(CoroutineDispatchers.scope, (ContinuationUtils.newJob().plus(CoroutineContextKeys.dispatcher)), null, {
                val lastSessionIdTemp = instance.sharedFunctionality.volumePrecisionManager.getAudioSessionId()
                // If any of the five effects holds control, the check waits 2500 before the dump
                // is read, giving the current owner time, unless a listener called it.
                var anyEffectInControl = instance.sharedFunctionality.volumePrecisionManager.dynamicsProcessing?.hasControl() ?: false
                anyEffectInControl = anyEffectInControl || (instance.sharedFunctionality.volumePrecisionManager.loudnessEnhancer?.hasControl() ?: false)
                anyEffectInControl = anyEffectInControl || (instance.sharedFunctionality.volumePrecisionManager.equalizer?.hasControl() ?: false)
                anyEffectInControl = anyEffectInControl || (instance.sharedFunctionality.volumePrecisionManager.presetReverb?.hasControl() ?: false)
                anyEffectInControl = anyEffectInControl || (instance.sharedFunctionality.volumePrecisionManager.virtualizer?.hasControl() ?: false)
                CoroutineBuilders.delay(
                    if(anyEffectInControl && !fromListener) 2500 else 0
                )

                // When the equalizer is switched off, nothing is read, saved or applied.
                if(!instance.sharedFunctionality.volumePrecisionManager.equalizerSystemSettings.equalizerEnabledState.value) return@launch

                if(!immediate && !fromListener) {
                    CoroutineBuilders.delay(customDelay.toLong())
                }

                var sessionFromDump = getSessionIdFromDump(instance)

                // A repeating call continues with -1 so that the retry loop below can still find a
                // session.
                if (sessionFromDump == -1 && !repeating) return@launch

                if (sessionFromDump != -1) {
                    instance.sharedFunctionality.volumePrecisionManager.saveAudioSessionId(sessionFromDump)
                }

                // With activateImmediately, this always takes the release branch. Without it, an
                // unchanged id settles the session and a changed id releases everything, and
                // applyAudioEffects below reattaches the effects.
                if(instance.readyForCheck && (activateImmediately || (apply && sessionFromDump != -1))) {
                    Log.d("Precise Volume","DUMPSCOPE-1337: lastSessionIdTemp: ${lastSessionIdTemp} and lastSessionIdViaDUMP: $sessionFromDump")
                    if(!activateImmediately && lastSessionIdTemp == sessionFromDump) {
                        sessionIdSettled = true
                        val handler = instance.sharedFunctionality.audioSessionHandler
                        // Clears anything pending on the audio session handler once the session is
                        // settled.
                        handler.removeCallbacksAndMessages(null)
                        instance.sharedFunctionality.active = true
                    } else {
                        instance.sharedFunctionality.volumePrecisionManager.releaseDynamicsProcessing()
                        instance.sharedFunctionality.volumePrecisionManager.releaseEqualizer()
                        instance.sharedFunctionality.volumePrecisionManager.releaseLoudnessEnhancer()
                        instance.sharedFunctionality.volumePrecisionManager.releaseVirtualizer()
                        instance.sharedFunctionality.volumePrecisionManager.releaseReverb()
                        Log.d("Precise Volume","NOTIFLISTENERSCOPE: Released all")
                    }
                }

                // Block further activations for a second.
                if(instance.readyForCheck && activateImmediately && fromMediaSessionListener) {
                    // While this is false, a second activation inside that second skips both the
                    // settle-or-release block above and the 100 wait below.
                    instance.readyForCheck = false
                    AppUtils.launchCoroutine {
                        CoroutineBuilders.delay(1000L)
                        instance.readyForCheck = true
                    }
                }

                if(instance.readyForCheck){
                    CoroutineBuilders.delay(100L)
                }
                try {
                    instance.sharedFunctionality.applyAudioEffects()
                } catch (ex: Exception) {
                    // Applying effects is best effort here.
                }
                // Every pass that reaches this point pushes the stopped check another ten seconds
                // out.
                instance.schedulePeriodicStoppedCheck()

                if(!repeating) return@launch

                // Each try waits 100 when immediate and customDelay otherwise. With customDelay
                // 500, the five tries span up to 2500.
                for (x in 0 until (5)) {
                    if(immediate) {
                        CoroutineBuilders.delay(100L)
                    }
                    if(!immediate) {
                        CoroutineBuilders.delay(customDelay.toLong())
                    }
                    if (instance.sharedFunctionality.volumePrecisionManager.audioManager.isMusicActive) {
                        val sessionIdViaDump = getSessionIdFromDump(instance)
                        // A call from a listener accepts any dump result here except -1; otherwise
                        // the id must be new and not -1.
                        if(sessionIdViaDump != -1 && (fromListener || sessionIdViaDump != lastSessionIdTemp)) {
                            instance.sharedFunctionality.volumePrecisionManager.saveAudioSessionId(sessionIdViaDump)
                            instance.sharedFunctionality.volumePrecisionManager.lastAudioSessionChangedAt = System.currentTimeMillis()
                            // The change time is kept both in memory and in preferences under
                            // lastAudioSessionIdChangedAt.
                            instance.sharedFunctionality.volumePrecisionManager.preferences.edit().putLong("lastAudioSessionIdChangedAt", instance.sharedFunctionality.volumePrecisionManager.lastAudioSessionChangedAt).apply()
                            sessionIdSettled = true
                            instance.sharedFunctionality.applyAudioEffects()
                            instance.sharedFunctionality.active = true
                            break
                        }
                        if(instance.sharedFunctionality.volumePrecisionManager.audioManager.isMusicActive) {
                            break
                        }
                    }
                }
            })
            try {
                // This call sits outside the launched block, so it does not wait for the check
                // above to finish.
                EffectsHandlerProvider.getHandler().removeCallbacksAndMessages(null)
            } catch (ex: Exception) {
                // Nothing pending to cancel.
            }
        }
    }

    /**
     * Lets the setup closure refer to the service as a Context.
     */
    val context = this

    /** The companion's session check for this listener, in the form the equalizer settings call it. */
    fun checkDumpForNewAudioSessionIds(repeating: Boolean, immediate: Boolean, apply: Boolean, customDelay: Int, fromListener: Boolean, activateImmediately: Boolean) =
        Companion.checkDumpForNewAudioSessionIds(this, repeating, immediate, apply, customDelay, fromListener, activateImmediately)

    /**
     * Notifications posted within one second of this time are ignored. It is set at construction
     * and again by runStartupCheck.
     */
    var lastNotificationTime = System.currentTimeMillis()

    fun schedulePeriodicStoppedCheck() {
        // Clearing first keeps at most one pending task, so repeated calls restart the ten-second
        // timer instead of stacking tasks.
        periodicStoppedCheckHandler.removeCallbacksAndMessages(null)
        periodicStoppedCheckHandler.postDelayed(ServiceTask(this,2), 10000L) // 10 seconds
    }

    /**
     * readyForCheck is set before the check so that the activate-immediately release and reapply
     * can run. Because fromListener is true, the 2500 and customDelay waits are skipped, and only
     * the retries use 500.
     */
    suspend fun runStartupCheck() {
        if(!initialDelayDone) {
            sharedFunctionality.volumePrecisionManager.releaseDynamicsProcessing()
            sharedFunctionality.volumePrecisionManager.prepareAndDeleteDummyDynamicsProcessing()
            CoroutineBuilders.delay(250)
        }

        readyForCheck = true
        checkDumpForNewAudioSessionIds(this, true, customDelay = 500, fromListener = true, activateImmediately = true, fromMediaSessionListener = true)

        lastNotificationTime = System.currentTimeMillis()
    }


    override fun onCreate() {
        super.onCreate()

        val notificationManager = AppContextHolder.getNotificationManager()
        // Sets up the background notification channel before any other setup.
        AppUtils.backgroundNotificationChannel(context)

        // The closure registers this service as the shared instance. On its first run it creates
        // both threads and the media session listener.
        currentSave = {
            instance = this@NotificationListenerService

            if(!this::thread.isInitialized) {
                thread = HandlerThread("test")
                thread.start()
                handler = Handler(thread.looper)

                periodicStoppedCheckHandlerThread = HandlerThread("periodicStoppedCheckThread")
                periodicStoppedCheckHandlerThread.start()
                periodicStoppedCheckHandler = Handler(periodicStoppedCheckHandlerThread.looper)

                val mediaSessionManager =
                    context.getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager
                val componentName =
                    ComponentName(context, NotificationListenerService::class.java)

                try {
                    val mediaSessionListener = MediaSessionsChangedListener(this@NotificationListenerService)
                    // The listener's callbacks are delivered on the handler thread made above.
                    mediaSessionManager.addOnActiveSessionsChangedListener(
                        mediaSessionListener,
                        componentName,
                        handler
                    )
                    // Kept only when registration succeeded, so onDestroy unregisters nothing
                    // otherwise.
                    activeSessionsListener = mediaSessionListener
                } catch (ex: Exception) {
                    // Registration may be refused without notification access.
                }

                try {
                    mediaSessionManager.getActiveSessions(componentName)
                } catch (ex: Exception) {
                    // Active sessions may not be readable without notification access.
                }
            }
        }
        currentSave()


        // Starts the one-second window in which connection and startup checks prepare
        // DynamicsProcessing first.
        AppUtils.startCoroutine{
            CoroutineBuilders.delay(1000L)
            initialDelayDone = true
        }
    }

    /**
     * Gates the settle-or-release block and the 100 wait. It is cleared for one second after an
     * activation from the media session listener.
     */
    var readyForCheck = true
    var lastPostedTime = System.currentTimeMillis()
    /**
     * The first accepted notification uses a 1000 delay, and later ones use 500.
     */
    var firstNotification = true

    /**
     * Clears the shared instance and setup closure, unregisters the media session listener and
     * stops both handler threads.
     */
    override fun onDestroy() {
        instance = null
        currentSave = {
        }
        activeSessionsListener?.let {
            try {
                (getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager).removeOnActiveSessionsChangedListener(it)
            } catch (ex: Exception) {
                // The listener may already be gone.
            }
        }
        activeSessionsListener = null
        // Checking only thread covers periodicStoppedCheckHandlerThread, because currentSave
        // creates both together.
        if(this::thread.isInitialized) {
            thread.quitSafely()
            periodicStoppedCheckHandlerThread.quitSafely()
        }
        super.onDestroy()
    }

    /**
     * Starts a single check that is not repeating and is immediate. With activateImmediately, it
     * releases all effects and applies them again.
     */
    override fun onListenerConnected() {
        AppUtils.launchCoroutine {
            if(!initialDelayDone) {
                sharedFunctionality.volumePrecisionManager.releaseDynamicsProcessing()
                sharedFunctionality.volumePrecisionManager.prepareAndDeleteDummyDynamicsProcessing()
                CoroutineBuilders.delay(250)
            }

            checkDumpForNewAudioSessionIds(this, false, true, customDelay = 1000, fromListener = true, activateImmediately = true, fromMediaSessionListener = true)
        }
        super.onListenerConnected()
    }

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        // Ignores every notification posted within a second of construction or of the last startup
        // check.
        if(System.currentTimeMillis() - lastNotificationTime < 1000) {
            return
        }
        // Only check again when no notification was posted during the last second.
        if(System.currentTimeMillis() - lastPostedTime > 1000) {
            lastPostedTime = System.currentTimeMillis()
            try {
                checkDumpForNewAudioSessionIds(this, true, customDelay = if(firstNotification) 1000 else 500)
            } catch (ex: Exception) {
                // Ignore failures to start the check.
            }
        }
        lastPostedTime = System.currentTimeMillis()
        firstNotification = false

        super.onNotificationPosted(sbn)
    }

    /**
     * Only forwards to the base class.
     */
    override fun onNotificationRankingUpdate(rankingMap: RankingMap?) {
        super.onNotificationRankingUpdate(rankingMap)
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return START_STICKY
    }
}
