/*
 * Shows a full-screen, edge-to-edge preset picker and asks the system to dismiss the keyguard.
 * onCreate reads the dialog type, optional preset UUIDs, action and opened flag from the launching
 * intent, applies any given presets once per ViewModel, then passes type, action and opened to the
 * Compose content. Volume key events go to the shared volume handler instead of the default
 * dispatch. A companion flag records whether this screen is resumed and focused, and each focus
 * change also clears the matching flags of the other screens.
 */
package com.zennera.precisevolume.activities.kotlin

import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.zennera.precisevolume.activities.VolumeDialogActivity
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.enums.ActivatePresetDialogType
import unnamed.ActivatePresetDialogViewModel
import unnamed.ActivityComponentBase
import unnamed.OverlayManager
import unnamed.applyGaussianNoise
import unnamed.handleVolumeKeyEvent
import androidx.core.view.WindowCompat

class ActivatePresetDialogKotlin : ActivityComponentBase(2) {

    /**
     * Must be assigned before onCreate or any volume key event, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedFunctionality: SharedFunctionality
    lateinit var overlayManager: OverlayManager
    val viewModel: ActivatePresetDialogViewModel by viewModels()


    /**
     * Both key-down and key-up events of the two volume keys go to handleVolumeKeyEvent, and its
     * Boolean becomes the consumed result; every other key takes the normal path.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if ((event.keyCode == KeyEvent.KEYCODE_VOLUME_UP)
            || (event.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)
        ) {
            return sharedFunctionality.handleVolumeKeyEvent(event, overlayManager = overlayManager)
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Static, so isResumed is one flag shared by every instance of this activity.
     */
    companion object : WindowFocusHooks {
        var isResumed = false

        override fun resetResumed() {
            isResumed = false
        }
    }

    override fun onDestroy() {
        Companion.isResumed = false
        super.onDestroy()
    }

    override fun onPause() {
        Companion.isResumed = false
        super.onPause()
    }

    override fun onResume() {
        Companion.isResumed = true
        super.onResume()
    }

    /**
     * Clears the resumed flag of each listed screen, this one included, and only then stores
     * hasFocus, so this screen's flag ends up equal to the new focus state.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        ActivatePresetDialogKotlin.resetResumedState()
        AutoEqUtilityActivityKotlin.resetResumedState()
        BetterAudioDetectionActivityKotlin.clearResumedState()
        EditCreatePresetActivityKotlin.resetResumedState()
        EqualizerSettingsActivityKotlin.clearResumedState()
        ExpandedVolumeDialogKotlin.resetResumedFlag()
        ManagePresetsActivityKotlin.resetResumedFlag()
        PrecisionProfilesActivityKotlin.clearResumedFlag()
        MainActivityKotlin.clearResumedFlag()
        VolumeDialogActivity.clearResumedState()
        Companion.isResumed = hasFocus
        super.onWindowFocusChanged(hasFocus)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val action = intent.action ?: ""
        val opened = intent.getBooleanExtra("opened", false)
        val selectedVolumePresetUUID = intent.getStringExtra("selectedVolumePresetUUID")
        val selectedEqualizerPresetUUID = intent.getStringExtra("selectedEqualizerPresetUUID")
        val typeString = intent.getStringExtra("type")
        // A missing type falls back to SHOW_ONLY_VOLUME_PRESETS; a name that matches no constant
        // makes valueOf throw IllegalArgumentException.
        val activatePresetDialogType = ActivatePresetDialogType.valueOf(typeString ?: ActivatePresetDialogType.SHOW_ONLY_VOLUME_PRESETS.name)

        // finish() only schedules the close, so the rest of onCreate still runs for NONE.
        if (activatePresetDialogType == ActivatePresetDialogType.NONE) {
            finish()
        }

        // The ViewModel outlives recreation such as a rotation, so presetsApplied stops the
        // presets from being activated again when onCreate reruns.
        val state = viewModel
        if (selectedVolumePresetUUID != null && !state.presetsApplied) {
            sharedFunctionality.volumePrecisionManager.activatePreset(selectedVolumePresetUUID, false)
        }
        if (selectedEqualizerPresetUUID != null && !state.presetsApplied) {
            sharedFunctionality.volumePrecisionManager.equalizerSystemSettings.activatePreset(
                selectedEqualizerPresetUUID,
                true
            )
        }
        state.presetsApplied = true

        // Together with setDecorFitsSystemWindows(false) below, this lets the window and its
        // content extend under the system bars.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        val km = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        km.requestDismissKeyguard(this, null)

        WindowCompat.setDecorFitsSystemWindows(window, false)
        // applyGaussianNoise runs only on API 31 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // S = 31
            applyGaussianNoise(this)
        }
        setContent {
            activatePresetDialogContent(
                activatePresetDialogType = activatePresetDialogType,
                action = action,
                opened = opened
            )
        }
    }
}
