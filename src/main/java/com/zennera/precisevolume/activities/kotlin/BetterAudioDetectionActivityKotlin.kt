/*
 * Hosts a full-screen Compose settings screen for better audio detection and lays the app's volume
 * popups over it. Hardware volume up and down keys go to handleVolumeKeyEvent, and every other key
 * takes the normal path. dispatchKeyEvent and VolumePopups share one overlayManager, which only
 * gets its value once setContent composes. Each window focus change first clears or refreshes the
 * static state of several other screens.
 */
package com.zennera.precisevolume.activities.kotlin

import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.zennera.precisevolume.activities.VolumeDialogActivity
import com.zennera.precisevolume.data.LocalCustomColorsPalette
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.ui.overlays.VolumePopups
import com.zennera.precisevolume.ui.theme.MainAppTheme
import com.zennera.precisevolume.ui.views.SettingsScreen.Sections.BetterAudioDetectionScreen
import javax.inject.Inject
import unnamed.ActivityComponentBase
import unnamed.OverlayManager
import unnamed.handleVolumeKeyEvent
import unnamed.rememberOverlayManager

class BetterAudioDetectionActivityKotlin: ActivityComponentBase(4) {
    @Inject lateinit var sharedFunctionality: SharedFunctionality
    /**
     * Set inside the composition rather than at construction, so a volume key that arrives before
     * the first composition finds it unset.
     */
    lateinit var overlayManager: OverlayManager

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Volume keys go to the app's own volume handling
        return if ((event.keyCode == KeyEvent.KEYCODE_VOLUME_UP) || (event.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)) {
            // Only volume up and down reach handleVolumeKeyEvent, and its return value becomes
            // this method's result, so that call decides whether the key is consumed.
            handleVolumeKeyEvent(sharedFunctionality, event, overlayManager = overlayManager)
        } else {
            // Every other key takes the normal dispatch path.
            super.dispatchKeyEvent(event)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Edge-to-edge drawing is turned on only on API 31 and above; older versions keep the
        // default window insets.
        if (Build.VERSION.SDK_INT >= 31) {
            enableEdgeToEdge()
        }

        setContent {


            MainAppTheme { // Apply your app's theme
                // Assigning here gives the key handler and VolumePopups below the same manager
                // instance.
                overlayManager = rememberOverlayManager()

                // Back closes the activity directly, the same way the screen's onDismiss does.
                BackHandler { finish() }

                rememberNavController()

                    // When the scroll state can scroll backward, meaning it is away from the top,
                    // the bar colour becomes scrolledBackground; otherwise it is the theme
                    // background.
                    val composeBackgroundResourceInt = if (rememberScrollState().canScrollBackward) {
                        LocalCustomColorsPalette.current.scrolledBackground
                    } else {
                        MaterialTheme.colorScheme.background
                    }

                // Each change of the target colour fades the status bar over 250 ms at a constant
                // rate instead of jumping.
                val statusBarColor by animateColorAsState(
                    composeBackgroundResourceInt,
                    tween(durationMillis = 250, easing = LinearEasing)
                )
                val systemUiController = rememberSystemUiController()
                systemUiController.setStatusBarColor(statusBarColor)
                // The navigation bar always uses the theme background, whatever the scroll
                // position.
                systemUiController.setNavigationBarColor(MaterialTheme.colorScheme.background)


                // VolumePopups comes after the screen inside the Box, so the popups draw on top of
                // it.
                Box(modifier = Modifier.fillMaxSize()) {

                    BetterAudioDetectionScreen(altIOSVolumePanel = false, onDismiss = {

                       finish()
                    })

                    VolumePopups(sharedFunctionality = sharedFunctionality, overlayManager = overlayManager, altIOSVolumePanel = false)

                }


            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * JvmField makes isResumed a plain static field on the class, so Java code can read it.
     * resetResumed, from WindowFocusHooks, sets it back to false.
     */
    companion object : WindowFocusHooks {
        @JvmField var isResumed = false

        override fun resetResumed() {
            isResumed = false
        }
    }

    /**
     * The state calls all run before super, on every focus change, whether focus is gained or
     * lost.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        ActivatePresetDialogKotlin.DefaultConfig.clearState()
        AutoEqUtilityActivityKotlin.DefaultConfig.clearState()
        DefaultConfig.resetState()
        EditCreatePresetActivityKotlin.DefaultConfig.clearState()
        EqualizerSettingsActivityKotlin.DefaultConfig.resetState()
        ExpandedVolumeDialogKotlin.DefaultConfig.refreshState()
        ManagePresetsActivityKotlin.DefaultConfig.refreshState()
        PrecisionProfilesActivityKotlin.DefaultConfig.updateState()
        MainActivityKotlin.DefaultConfig.updateState()
        VolumeDialogActivity.DefaultConfig.resetState()
        super.onWindowFocusChanged(hasFocus)
    }


}
