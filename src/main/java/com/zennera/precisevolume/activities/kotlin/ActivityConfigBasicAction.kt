/*
 * Implements a Tasker plugin action with two parts: a configuration screen built with Compose, and
 * a runner that applies a media volume level, a volume preset or an equalizer preset. When Tasker
 * opens the screen, assignFromInput copies the saved input into the companion fields. onCreate
 * then resets pendingSource and pushes the preset display names to the view model. When the screen
 * closes, inputForTasker keeps only the value picked by pendingSource. BasicActionRunner later
 * reads that input and applies each part that is present, through the shared SharedFunctionality
 * container.
 */
package com.zennera.precisevolume.activities.kotlin

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.joaomgcd.taskerpluginlibrary.action.TaskerPluginRunnerActionNoOutput
import com.joaomgcd.taskerpluginlibrary.config.TaskerPluginConfig
import com.joaomgcd.taskerpluginlibrary.input.TaskerInput
import com.joaomgcd.taskerpluginlibrary.runner.TaskerPluginResult
import com.joaomgcd.taskerpluginlibrary.runner.TaskerPluginResultSucess
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.R
import com.zennera.precisevolume.activities.VolumeDialogActivity
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.precision.PrecisionController
import com.zennera.precisevolume.ui.overlays.WithinActivityExpandablePopupButton as expandablePopupButton
import com.zennera.precisevolume.ui.tasker.TaskerConfigScreen
import javax.inject.Inject
import unnamed.ActivityConfigViewModel
import unnamed.AppContextHolder
import unnamed.AudioServices
import unnamed.ComposeLifecycleOwner
import unnamed.OverlayManager
import unnamed.TaskerActivityBase
import unnamed.VolumeUtils
import unnamed.handleVolumeKeyEvent
import unnamed.rememberOverlayManager

/**
 * Acts as both the Tasker config activity and the host of the Compose UI, and handles volume keys
 * itself while the screen is open.
 */
class ActivityConfigBasicAction : TaskerActivityBase(), TaskerPluginConfig<ValuesField> {
    private val viewModel: ActivityConfigViewModel by viewModels()

    @Inject
    lateinit var sharedFunctionality: SharedFunctionality
    val taskerHelper by lazy { ValuesFieldActivityConfig(this) }
    lateinit var overlayManager: OverlayManager


    /**
     * These fields live in the companion object, so they outlast any single activity instance and
     * can be written by code outside the activity. pendingSource decides which of them
     * inputForTasker returns.
     */
    companion object  {
        var volumeLevel: Float = 0f
        var pendingSource: Int = -1 // 0 = volume, 1 = volume preset, 2 = equalizer preset

        var primaryText: String = ""
        var secondaryText: String = ""
        var primaryDisplay: String = ""
        var secondaryDisplay: String = ""
    }




    /**
     * Maps missing values to sentinels: a null volume becomes -1f and a null UUID becomes "".
     * Preset names are looked up with "" in the null case, so the display strings always get some
     * value from getPresetName.
     */
    override fun assignFromInput(input: TaskerInput<ValuesField>) {
        val safeInput = input.regular
        volumeLevel = safeInput.getMediaVolumeLog()?.toFloat() ?: -1f
        primaryText = safeInput.getSelectedVolumePresetUUID() ?: ""
        secondaryText = safeInput.getSelectedEqualizerPresetUUID() ?: ""
        primaryDisplay = sharedFunctionality.volumePrecisionManager.getPresetName(safeInput.getSelectedVolumePresetUUID() ?: "")
        secondaryDisplay = sharedFunctionality.volumePrecisionManager.equalizerSystemSettings.getPresetName(safeInput.getSelectedEqualizerPresetUUID() ?: "")
    }

    /**
     * Relies on overlayManager having been assigned by the Compose content in onCreate. All other
     * keys go to the default dispatch.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event?.keyCode == KeyEvent.KEYCODE_VOLUME_UP || event?.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            return handleVolumeKeyEvent(
                sharedFunctionality = sharedFunctionality,
                event = event,
                overlayManager = overlayManager
            )
        }


        return super.dispatchKeyEvent(event)
    }

    /**
     * Only one field carries a value and the other two are blanked. For example, pendingSource 0
     * with volumeLevel 0.4 gives (0.4f, "", ""); pendingSource 2 gives (-1f, "", secondaryText);
     * -1 gives (-1f, "", "").
     */
    override val inputForTasker: TaskerInput<ValuesField>
        get() {
            return TaskerInput(ValuesField(
                if (pendingSource == 0) {
                    try {
                        volumeLevel
                    } catch (e: Exception) {
                        0f
                    }
                } else {
                    -1f
                },
                if (pendingSource == 1) primaryText else "",
                if (pendingSource == 2) secondaryText else ""
            ))
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tasker_action_activity)

        val composeView = ComposeView(this).apply {
            setContent {
                // This is reassigned on each recomposition, so key handling and the popup button
                // use the manager held by the current composition.
                overlayManager = rememberOverlayManager()
                taskerHelper.onCreate()
                // The constant key makes this run once when the content enters composition.
                // Clearing pendingSource means nothing is returned to Tasker unless the user picks
                // something on this screen. The names come from primaryText and secondaryText as
                // assignFromInput left them.
                LaunchedEffect("") {
                    pendingSource = -1
                    // Update display strings in ViewModel
                    viewModel.setPrimaryText(sharedFunctionality.volumePrecisionManager.getPresetName(primaryText))
                    viewModel.setSecondaryText(sharedFunctionality.volumePrecisionManager.equalizerSystemSettings.getPresetName(secondaryText))

                }
                Box(Modifier.fillMaxSize()) {
                    TaskerConfigScreen(
                        sharedFunctionality,
                        viewModel,                  // 👈 pass VM
                        taskerHelper
                    )
                    expandablePopupButton(
                        sharedFunctionality = sharedFunctionality,
                        overlayManager = overlayManager,
                        false
                    )
                }
            }
        }

        // The Compose content is added into this LinearLayout from the XML layout rather than set
        // as the whole content view.
        val container = findViewById<LinearLayout>(R.id.main) as LinearLayout

        // The compose view lives outside the activity's own view tree owners, so give it its own
        val viewModelStoreOwner = object : ViewModelStoreOwner {
            override val viewModelStore: ViewModelStore = ViewModelStore()
        }
        val lifecycleOwner = ComposeLifecycleOwner()
        // Saved state is restored (with no bundle) while the owner is still in its initial state,
        // before it receives ON_CREATE.
        lifecycleOwner.performRestore(null)
        lifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        // The owners are attached before addView, so the ComposeView can find them when it is
        // attached to the window.
        composeView.setViewTreeLifecycleOwner(lifecycleOwner)
        composeView.setViewTreeViewModelStoreOwner(viewModelStoreOwner)
        composeView.setViewTreeSavedStateRegistryOwner(lifecycleOwner)
        // The lifecycle is driven to RESUMED by hand here. Nothing shown moves it back down when
        // the activity pauses or stops.
        lifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_START)
        lifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        container.addView(composeView)
    }



    /**
     * Passes the focus change to each listed screen's companion before the default handling.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        ActivatePresetDialogKotlin.notifyWindowFocusChanged()
        AutoEqUtilityActivityKotlin.notifyWindowFocusChanged()
        BetterAudioDetectionActivityKotlin.notifyWindowFocusChanged()
        EditCreatePresetActivityKotlin.notifyWindowFocusChanged()
        EqualizerSettingsActivityKotlin.notifyWindowFocusChanged()
        ExpandedVolumeDialogKotlin.notifyWindowFocusChanged()
        ManagePresetsActivityKotlin.notifyWindowFocusChanged()
        PrecisionProfilesActivityKotlin.notifyWindowFocusChanged()
        MainActivityKotlin.notifyWindowFocusChanged()
        VolumeDialogActivity.notifyWindowFocusChanged()




        super.onWindowFocusChanged(hasFocus)
    }

    class BasicActionRunner : TaskerPluginRunnerActionNoOutput<ValuesField>() {



        /**
         * Runs when Tasker executes the action. The three parts are checked independently, so one
         * input can set the volume and activate both presets.
         */
        override fun run(context: Context, input: TaskerInput<ValuesField>): TaskerPluginResult<Unit> {
            val allSettings = input.regular
            Log.d("Precise Volume", "Test: ${allSettings.getMediaVolumeLog()}")


            // toInt truncates toward zero, so any value from -1.99 to -1 skips the volume step. A
            // null volume fails this test, takes the else branch and is treated as 0f.
            if (allSettings.getMediaVolumeLog()?.toInt() == -1) {

            } else {
                val sharedFunctionality = PreciseVolumeApplication.diContainer
                if (sharedFunctionality != null) {


                    val volumeLevel = allSettings.getMediaVolumeLog()?.let { if (it.toInt() == -1 || it == null) 0f else it.toFloat() } ?: 0f
                    val isProFlow = SharedFunctionality.isProFlow
                    // Converts the stored float into a level for the audio manager. The value is
                    // truncated to an Int when it is passed to setAPIVolumeUsingLargeInt below.
                    val clamped = VolumeUtils.volumeToLevel(AudioServices.audioManager(), volumeLevel)
                    Log.d("Precise Volume", "Test: "+clamped)
                    AppContextHolder.ensureInitialized()
                    PreciseVolumeApplication.scheduleDelayedReload()

                    // Stream 3 is the media stream (AudioManager.STREAM_MUSIC).
                    val streamType = VolumeUtils.getStreamVolume(3)
                    val manager = sharedFunctionality.volumePrecisionManager
                    manager.setAPIVolumeUsingLargeInt(streamType, clamped.toInt(), false)
                    PrecisionController.isApiVolumeChange = (VolumeUtils.getStreamVolume(3) == 10)
                    // This receives the raw input value, while applyVolume on the next line
                    // receives the converted level.
                    manager.updateVolumeState(3, allSettings.getMediaVolumeLog()?.toFloat() ?: 0F, true)
                    manager.applyVolume(clamped)


                }

            }



            // A null UUID also passes this check, because null does not equal "", and "" is then
            // passed to activatePreset.
            if ( !allSettings.getSelectedVolumePresetUUID().equals("", ignoreCase = false))  {
                val sharedFunctionality = PreciseVolumeApplication.diContainer
                if (sharedFunctionality != null) {
                    sharedFunctionality.volumePrecisionManager.activatePreset(allSettings.getSelectedVolumePresetUUID() ?: "", false)

                }

            }
            // The equalizer preset is activated with true as the second argument, while the volume
            // preset above uses false.
            if ( !allSettings.getSelectedEqualizerPresetUUID().equals("", ignoreCase = false))  {
                val sharedFunctionality = PreciseVolumeApplication.diContainer
                if (
                    sharedFunctionality != null) {
                    sharedFunctionality.volumePrecisionManager.equalizerSystemSettings.activatePreset(
                        allSettings.getSelectedEqualizerPresetUUID() ?: "",true)
                }

            }

            // Success is reported in every case, including when diContainer is null and nothing
            // was applied.
            return TaskerPluginResultSucess()
        }



    }
}
