/*
 * Hosts the precision-profiles Compose screen and ties it to an activity-scoped
 * PrecisionProfilesViewModel. onCreate builds the UI, copies the overlay manager and view model
 * into fields, and turns LiveData events from the view model into side effects: permission
 * requests, opening Bluetooth settings and registering broadcast receivers. dispatchKeyEvent uses
 * those fields to send hardware volume keys to the app on certain routes. onPause and onDestroy
 * pause playback, unregister the receivers and release the audio effects. The companion's
 * isInForeground flag is updated by onResume, onPause, onDestroy and onWindowFocusChanged.
 */
package com.zennera.precisevolume.activities.kotlin

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.runtime.mutableStateOf
import androidx.activity.compose.rememberLauncherForActivityResult
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.activities.VolumeDialogActivity
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.ui.general.dialogs.AlertDialogCustom
import com.zennera.precisevolume.ui.overlays.WithinActivityExpandablePopupButton as withinActivityExpandablePopupButton
import com.zennera.precisevolume.ui.PrecisionProfilesNavigation
import com.zennera.precisevolume.ui.theme.MainAppTheme
import com.zennera.precisevolume.util.PermissionHelper
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import javax.inject.Inject
import unnamed.ActivityComponentBase
import unnamed.OverlayManager
import unnamed.handleVolumeKeyEvent as onKeyEvent
import unnamed.rememberOverlayManager

class PrecisionProfilesActivityKotlin : ActivityComponentBase(9) {
    /**
     * Read by both dispatchKeyEvent and onCreate, so injection must have filled it before either
     * runs, or the lateinit read throws.
     */
    @Inject
    lateinit var sharedFunctionality: SharedFunctionality

    /**
     * Only assigned inside the setContent block, so it holds a value once that block has composed.
     */
    lateinit var overlayManager: OverlayManager

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only the two volume keys are diverted; every other key goes to the default dispatch.
        if (event.keyCode == KeyEvent.KEYCODE_VOLUME_UP || event.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // Volume keys are only handled by the app on these routes
            val shouldIntercept = sharedFunctionality.routeWrapper.value in listOf(
                "home",
                "edit",
                "wizard"
            )
            // On a route outside the list, the && short-circuits, onKeyEvent is never called and
            // false is returned without calling super. For example, route "edit" returns whatever
            // onKeyEvent returns, while route "settings" returns false.
            return shouldIntercept && onKeyEvent(sharedFunctionality, event, overlayManager = overlayManager)
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enable edge-to-edge only on Android 12+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            enableEdgeToEdge()
        }
        setContent {
            // remember keeps one OverlayManager across recompositions; the field copy lets
            // dispatchKeyEvent reach it outside composition.
            val overlayManager = rememberOverlayManager()
            this@PrecisionProfilesActivityKotlin.overlayManager = overlayManager
            val owner = LocalContext.current as ComponentActivity
            // Passing the activity as owner scopes the view model to this activity; the field copy
            // on the next line is what onPause and onDestroy check with isInitialized.
            val viewModel = viewModel<PrecisionProfilesViewModel>(owner)
            precisionProfilesViewModel = viewModel
            PrecisionProfilesViewModel.dataComponent = sharedFunctionality
            // Lifecycle-aware collection stops updating while the activity is below STARTED; the
            // current value drives PrecisionProfilesNavigation.
            val currentRoute =
                sharedFunctionality.routeWrapper.collectAsStateWithLifecycle()
            viewModel.hasBluetoothPermission(this@PrecisionProfilesActivityKotlin)
            // remember keeps the denial flag across recompositions; it controls the dialog drawn
            // further down.
            var showBluetoothDenied by remember { mutableStateOf(false) }
            // For each entry in the result map, the callback reloads paired devices and rechecks
            // the permission. If the check fails it shows the denial dialog; if it passes it sets
            // loadingFlow to true.
            val launcher = rememberLauncherForActivityResult(
                contract = ActivityResultContracts.RequestMultiplePermissions()
            ) { resultMap ->
                for (result in resultMap) {
                    precisionProfilesViewModel.loadPairedBluetoothDevices()
                    if (!precisionProfilesViewModel.hasBluetoothPermission(applicationContext)) {
                        showBluetoothDenied = true
                    } else {
                        precisionProfilesViewModel.loadingFlow.value = true
                    }
                }
            }
            // Each LaunchedEffect here is keyed on a LiveData value, so it reruns only when that
            // value changes. The initial null is skipped, and posting an equal value again does
            // not relaunch it.
            val requestBluetoothPermissions by viewModel.testEvents.observeAsState()
            LaunchedEffect(requestBluetoothPermissions) {
                if (requestBluetoothPermissions != null) {
                    // Greater than R means API 31 and up, where Bluetooth has its own runtime
                    // permissions; older versions request fine location instead.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                        launcher.launch(PermissionHelper.BLUETOOTH_PERMISSIONS)
                    } else {
                        launcher.launch(
                            arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION
                            )
                        )
                    }
                }
            }
            val activityToStart by viewModel.volumeEventHolder.observeAsState()
            LaunchedEffect(activityToStart) {
                if (activityToStart != null) {
                    // Started from the activity context, so no new-task flag is needed.
                    startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
                }
            }
            val doAfterCreation by viewModel.volumeEvents.observeAsState()
            LaunchedEffect(doAfterCreation) {
                if (doAfterCreation != null) {
                    // Both receivers are registered each time the observed value changes to
                    // non-null. This one receives Bluetooth adapter state broadcasts, and the next
                    // receives the platform's volume-change broadcast.
                    registerReceiver(
                        viewModel.completionListener,
                        IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
                    )
                    // Register focus listener for volume changes
                    registerReceiver(
                        viewModel.playbackListener,
                        IntentFilter("android.media.VOLUME_CHANGED_ACTION")
                    )
                }
            }
            val bluetoothSettingsAction by viewModel.profileListHolder.observeAsState()
            LaunchedEffect(bluetoothSettingsAction) {
                if (bluetoothSettingsAction != null) {
                    // The application context is not an activity, so FLAG_ACTIVITY_NEW_TASK is
                    // required to start the settings screen from it.
                    applicationContext.startActivity(
                        Intent().apply {
                            action = Settings.ACTION_BLUETOOTH_SETTINGS
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        })
                }

            }
            MainAppTheme(
                dynamicColorIfPossible = true
            ) {
                Box(modifier = Modifier.fillMaxSize()) {
                    // The trailing lambda lets the navigation close this activity.
                    PrecisionProfilesNavigation(
                        sharedFunctionality,
                        viewModel,
                        currentRoute.value
                    ) { this@PrecisionProfilesActivityKotlin.finish() }
                    // Drawn after the navigation inside the same Box, so the popup button is
                    // layered above it.
                    withinActivityExpandablePopupButton(sharedFunctionality, overlayManager, false)
                }
                if (showBluetoothDenied) {
                    // Both buttons route their reset of showBluetoothDenied through it; confirm
                    // also opens the app's system settings page.
                    AlertDialogCustom(
                        onDismissRequest = { showBluetoothDenied = false },
                        confirmButton = {
                            TextButton(onClick = {
                                AppUtils.openAppSettings()
                                it {
                                    showBluetoothDenied =
                                        false
                                }
                            }, content = PrecisionProfilesActivityKotlinKtLambda1.allowButtonContent)
                        },
                        dismissButton = {
                            TextButton(
                                onClick = { it { showBluetoothDenied = false } },
                                content = PrecisionProfilesActivityKotlinKtLambda2.declineButtonContent
                            )
                        },
                        title = PrecisionProfilesActivityKotlinKtLambda3.permissionDialogTitle,
                        text = PrecisionProfilesActivityKotlinKtLambda4.bluetoothPermissionText
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        PrecisionProfilesActivityKotlin.isInForeground = false
        // Returns early when setContent never composed, since nothing was assigned and no
        // receivers were registered.
        if (!this::precisionProfilesViewModel.isInitialized) return
        // Unregister, ignoring any failure
        if (precisionProfilesViewModel.completionListener != null) {
            try {
                unregisterReceiver(precisionProfilesViewModel.completionListener)
            } catch (e: Exception) {
            }
        }
        // Release audio effect resources
        precisionProfilesViewModel.dynamicsProcessing?.release()
        precisionProfilesViewModel.equalizer?.release()
        precisionProfilesViewModel.loudnessEnhancer?.release()
        precisionProfilesViewModel.dynamicsProcessing = null
        precisionProfilesViewModel.equalizer = null
        precisionProfilesViewModel.loudnessEnhancer = null
        // These are static members of the view model, so clearing them affects any other user of
        // that class.
        PrecisionProfilesViewModel.testPlayer?.release()
        PrecisionProfilesViewModel.testPlayer = null
        PrecisionProfilesViewModel.testSource = null
        if (precisionProfilesViewModel.playbackListener != null) {
            try {
                unregisterReceiver(precisionProfilesViewModel.playbackListener)
            } catch (e: Exception) {
            }
        }
    }

    lateinit var precisionProfilesViewModel: PrecisionProfilesViewModel
    /**
     * onWindowFocus does nothing and resetResumed delegates to it, so both hooks are no-ops for
     * this activity.
     */
    companion object : WindowFocusHooks {
        var isInForeground = false

        override fun onWindowFocus() {
        }

        override fun resetResumed() = onWindowFocus()
    }

    override fun onPause() {
        // The flag is cleared before super.onPause, and playback is paused only if the view model
        // was created.
        isInForeground = false
        // Pause playback while in the background
        if (this::precisionProfilesViewModel.isInitialized) {
            precisionProfilesViewModel.pausePlayback()
        }
        super.onPause()
    }
    override fun onResume() {
        super.onResume()
        isInForeground = true
    }
    override fun onStart() {
        super.onStart()
    }

    /**
     * Every listed companion hook is called on each focus change, whether focus is gained or lost.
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
        // isInForeground follows window focus, so losing focus clears it even while the activity
        // stays resumed.
        isInForeground = hasFocus
        super.onWindowFocusChanged(hasFocus)
    }
}
