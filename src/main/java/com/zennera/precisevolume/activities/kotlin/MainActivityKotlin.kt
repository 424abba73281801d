/*
 * Hosts the main Compose screen and keeps process-wide state in its companion, which other code
 * reads and which onDestroy clears. onCreate registers the instance, creates the shared analytics
 * object once, starts loading a full-screen ad and sets the content. onResume and focus changes
 * refresh state, start the audio-effects service and run the remembered resume callback.
 * mainViewModel and overlayManager are lateinit and must be assigned before key events arrive,
 * since dispatchKeyEvent reads them unguarded.
 */
package com.zennera.precisevolume.activities.kotlin

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.DisplayCutout
import android.view.KeyEvent
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.google.firebase.analytics.FirebaseAnalytics
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.activities.VolumeDialogActivity
import com.zennera.precisevolume.services.kotlin.AudioEffectsManagementService
import com.zennera.precisevolume.util.PermissionStateUtil
import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel
import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel
import com.zennera.precisevolume.viewmodels.MainViewModel
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import unnamed.ActivityComponentBase
import unnamed.AdLoadListener
import unnamed.AdRequestBuilder
import unnamed.AdRequestConfig
import unnamed.AnalyticsHolder
import unnamed.BluetoothAutomationViewModel
import unnamed.DateTimeAutomationViewModel
import unnamed.DefaultApp
import unnamed.FullScreenAd
import unnamed.NavBarViewModel
import unnamed.OverlayManager
import unnamed.UsbAutomationViewModel
import unnamed.applyGaussianNoise
import unnamed.dispatchKeyEventFunc

class MainActivityKotlin : ActivityComponentBase(7) {
    /**
     * Assigned outside this class; onResume checks isInitialized before using it, but
     * dispatchKeyEvent does not and would throw while it is still unset.
     */
    lateinit var mainViewModel: MainViewModel
    lateinit var overlayManager: OverlayManager
    val equalizerSettingsViewModel: EqualizerSettingsViewModel by viewModels()
    val appsAutomationViewModel: AppsAutomationViewModel by viewModels()
    val bluetoothAutomationViewModel: BluetoothAutomationViewModel by viewModels()
    val usbAutomationViewModel: UsbAutomationViewModel by viewModels()
    val dateTimeAutomationViewModel: DateTimeAutomationViewModel by viewModels()
    val navBarViewModel: NavBarViewModel by viewModels()
    private val appTitle = "Precise Volume"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Appends this activity; onDestroy clears the whole list rather than removing only this
        // entry.
        activityInstances = activityInstances + this
        instance = this@MainActivityKotlin

        // Lazily create the shared analytics instance
        if (AnalyticsHolder.instance == null) {
            // Double-checked locking: the outer null check skips the lock once the instance is
            // set, and the inner one keeps two racing threads from both creating an instance.
            synchronized(AnalyticsHolder.lock) {
                if (AnalyticsHolder.instance == null) {
                    val app = DefaultApp.getInstance()
                    app.ensureValid()
                    AnalyticsHolder.instance = FirebaseAnalytics.getInstance(app.applicationContext)
                }
            }
        }

        val requestBuilder = AdRequestBuilder(24)
        FullScreenAd.load(
            this,
            "ca-app-pub-0000000000000000/0000000000",
            AdRequestConfig(requestBuilder),
            AdLoadListener(this, 2)
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            applyGaussianNoise(this)
        }

        val content = mainContent(this@MainActivityKotlin)
        setContent(content = content)
    }

    override fun onDestroy() {
        super.onDestroy()
        instance = null
        activityInstances = emptyList()
        interstitialAd = null
        onResumeRemembered = {}
        openEqualizerRemembered = {}
        displayCutout = null
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val isBackKey = event?.keyCode == KeyEvent.KEYCODE_BACK
        // The helper gets the first say; only when it returns false does the event go to the
        // default dispatch, otherwise it counts as consumed.
        return if (!dispatchKeyEventFunc(
                mainViewModel.sharedFunctionality,
                event,
                mainViewModel,
                overlayManager
            )
        ) superDispatchKeyEvent(event) else true
    }

    override fun onPause() {
        super.onPause()
        MainActivityKotlin.isResumed = false
        AppUtils.launchInAppScope {
        }
    }

    override fun onResume() {
        super.onResume()
        MainActivityKotlin.isResumed = true
        AppUtils.launchInAppScope {
            onResumeBackgroundRefreshTask()
        }
        PermissionStateUtil.loadAccessibilityServiceEnabledState()
        // Both loads run off the main thread, so their order relative to each other and to the
        // code below is not fixed.
        AppUtils.launchOnAsyncThread {
            equalizerPresetsStateLoadAutomation()
        }
        AppUtils.launchOnAsyncThread {
            appsStateLoadAutomation()
        }
        val applicationContext = PreciseVolumeApplication.currentApplication.applicationContext
        // Start failures of the foreground service are ignored
        try {
            applicationContext.startForegroundService(
                Intent(applicationContext, AudioEffectsManagementService::class.java)
            )
        } catch (e: Exception) {
        }
        // On a resume before mainViewModel is assigned, the view-model call and the remembered
        // callback are both skipped.
        if (::mainViewModel.isInitialized) {
            mainViewModel.sharedFunctionality.onActivityResumed()
            onResumeRemembered?.invoke()
        }
        // Releases the shared media player if one exists and clears the current profile on every
        // resume.
        PrecisionProfilesViewModel.mediaPlayer?.release()
        PrecisionProfilesViewModel.currentProfile = null
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        ActivatePresetDialogKotlin.onMainWindowFocusChanged()
        AutoEqUtilityActivityKotlin.onMainWindowFocusChanged()
        BetterAudioDetectionActivityKotlin.onMainWindowFocusChanged()
        EditCreatePresetActivityKotlin.onMainWindowFocusChanged()
        EqualizerSettingsActivityKotlin.onMainWindowFocusChanged()
        ExpandedVolumeDialogKotlin.onMainWindowFocusChanged()
        ManagePresetsActivityKotlin.onMainWindowFocusChanged()
        PrecisionProfilesActivityKotlin.onMainWindowFocusChanged()
        onMainWindowFocusChanged()
        VolumeDialogActivity.onMainWindowFocusChanged()
        // isResumed follows window focus here, so losing focus marks the activity as not resumed
        // even without onPause.
        MainActivityKotlin.isResumed = hasFocus
        try {
            // Unlike in onResume, errors from the remembered callback are swallowed here, and it
            // runs on every focus change.
            onResumeRemembered?.invoke()
        } catch (e: Exception) {
        }
        super.onWindowFocusChanged(hasFocus)
    }

    /**
     * Companion fields live for the whole process and outlast any one activity instance; onDestroy
     * resets them to empty or null.
     */
    companion object : WindowFocusHooks {
        var isResumed = false
        var instance: MainActivityKotlin? = null
        var displayCutout: DisplayCutout? = null
        var interstitialAd: FullScreenAd? = null
        var activityInstances: List<Any?> = emptyList()
        var openEqualizerRemembered: () -> Unit = {}
        /**
         * Nullable and invoked with ?., so setting it to null turns the resume hook off.
         */
        var onResumeRemembered: (() -> Unit)? = {}

        override fun onMainWindowFocusChanged() {
        }

        override fun resetResumed() {
            isResumed = false
        }
    }
}
