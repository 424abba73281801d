/*
 * Hosts the upgrade settings screen as a Compose activity that draws edge to edge, sends volume
 * keys to the app's own handler and tracks whether it is in the foreground. The companion holds
 * the live instance and a resumed flag that onResume, onPause, onDestroy and focus changes all
 * write, and that other code can clear through resetResumed. Composition must have run before a
 * volume key arrives, because that is where the overlay manager read by dispatchKeyEvent gets
 * assigned.
 */
package com.zennera.precisevolume.activities.kotlin

import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import com.zennera.precisevolume.activities.VolumeDialogActivity
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.ui.overlays.WithinActivityExpandablePopupButton as withinActivityExpandablePopupButton
import com.zennera.precisevolume.ui.theme.MainAppTheme
import com.zennera.precisevolume.ui.views.SettingsScreen.Sections.upgradeSettingsRoot
import unnamed.ActivityComponentBase
import unnamed.OverlayManager
import unnamed.UpgradeViewModel
import unnamed.WindowCompatHelper
import unnamed.handleVolumeKeyEvent
import unnamed.rememberOverlayManager

class UpgradeActivityKotlin : ActivityComponentBase(10) {
    companion object : WindowFocusHooks {
        /**
         * Set in onCreate and cleared in onDestroy, so it is null whenever no upgrade screen
         * exists.
         */
        var instance: UpgradeActivityKotlin? = null
        /**
         * Whichever of onResume, onPause, onDestroy or a focus change ran last decides this value,
         * so losing focus while still resumed reads false.
         */
        var resumed = false

        override fun resetResumed() {
            resumed = false
        }
    }

    private val viewModel: UpgradeViewModel by viewModels()
    lateinit var sharedFunctionality: SharedFunctionality
    lateinit var overlayManager: OverlayManager

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val keyCode = event.keyCode
        // Both key-down and key-up events of the two volume keys go to the handler, whose result
        // is returned, so super never sees them; sharedFunctionality must already be set or the
        // lateinit read throws.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // Volume keys are handled by the app instead of the system
            return handleVolumeKeyEvent(sharedFunctionality, event, overlayManager = overlayManager)
        }

        return super.dispatchKeyEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            enableEdgeToEdge()
        }

        setContent {
                // Assigned during composition, so overlayManager stays unset until the first
                // composition runs.
                overlayManager = rememberOverlayManager()

                // Let the window extend past the screen bounds so content draws behind the system bars
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                )

                WindowCompatHelper.applyDecorFitsSystemWindows(window, false)

                BackHandler(onBack = {
                    finish()
                })
                MainAppTheme(
                    dynamicColor = true
                ) {
                    val navController = rememberNavController()
                    // The popup button is composed after the settings root inside the Box, so it
                    // draws on top of it.
                    Box(modifier = Modifier.fillMaxSize()) {
                        upgradeSettingsRoot(navController, viewModel)
                        withinActivityExpandablePopupButton(sharedFunctionality, overlayManager, true)
                    }
                }
        }
    }

    override fun onDestroy() {
        resumed = false
        instance = null
        super.onDestroy()
    }

    override fun onPause() {
        resumed = false
        super.onPause()
    }

    override fun onResume() {
        resumed = true
        super.onResume()
    }

    /**
     * Calls onWindowFocus on each listed screen before setting this screen's own flag, so resumed
     * ends up equal to hasFocus whatever those calls do.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        ActivatePresetDialogKotlin.onWindowFocus()
        AutoEqUtilityActivityKotlin.onWindowFocus()
        BetterAudioDetectionActivityKotlin.onWindowFocus()
        EditCreatePresetActivityKotlin.onWindowFocus()
        EqualizerSettingsActivityKotlin.onWindowFocus()
        ExpandedVolumeDialogKotlin.onWindowFocus()
        ManagePresetsActivityKotlin.onWindowFocus()
        PrecisionProfilesActivityKotlin.onWindowFocus()
        MainActivityKotlin.onWindowFocus()
        VolumeDialogActivity.onWindowFocus()
        resumed = hasFocus
        super.onWindowFocusChanged(hasFocus)
    }
}
