/*
 * Draws the lower part of the precision-profile screen: a recalibrate button, then, on API level
 * 29 and above, a header with two status rows for the DUMP permission and for
 * notification-listener access. Each part writes its measured height into a state owned by the
 * caller, so other layout code can react to it. A button click checks that an output matching the
 * edited profile's type is present. On a miss it sets the shared error-dialog flag and returns;
 * only when every check passes does it call openWizard, with a callback that resets the view
 * model's test state. Both statuses are read on first composition and again on every ON_RESUME, so
 * coming back from system settings refreshes them.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import android.provider.Settings
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.data.injection.isNoExternalOutputConnected
import com.zennera.precisevolume.services.kotlin.NotificationListenerService
import com.zennera.precisevolume.ui.util.LifeCycleEventHandler
import com.zennera.precisevolume.ui.views.SettingsScreen.SettingsSectionHeader
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsClickable
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import unnamed.AppContextHolder
import unnamed.PrecisionProfile

/**
 * Reads currentlyEditingProfile only inside the click handler, so the check uses whichever profile
 * is being edited when the button is pressed, not the one present when this was composed.
 */
@Composable
internal fun AnimatedVisibilityScope.BottomSectionContent(
    localDensity: Density,
    recalibrateHeight: MutableState<Dp>,
    bottomSectionHeight: MutableState<Dp>,
    currentlyEditingProfile: State<PrecisionProfile>,
    sharedFunctionality: SharedFunctionality,
    showErrorDeviceNotFoundDialog: MutableState<Boolean>,
    context: Context,
    navController: NavController,
    viewModel: PrecisionProfilesViewModel
) {
    Column(
        modifier = Modifier
            .Companion
            .fillMaxWidth()
    ) {
        // Reports its laid-out pixel height, converted to Dp, on each layout pass; for example,
        // 126 px at density 3.0 stores 42.dp in recalibrateHeight.
        Box(
            modifier = Modifier
                .Companion
                .fillMaxWidth()
                .onGloballyPositioned { coordinates ->
                    recalibrateHeight.value = with(localDensity) { coordinates.size.height.toDp() }
                }
        ) {
            // The four type checks are separate ifs that each end in a return, so a click raises
            // the dialog at most once; a type other than 0 to 3 skips every check and goes
            // straight to the wizard.
            RecalibrateButton(onClick = {
                if (currentlyEditingProfile.value.type == 0 && !(sharedFunctionality.volumePrecisionManager.audioManager.isBluetoothA2dpOn || sharedFunctionality.volumePrecisionManager.audioManager.isBluetoothScoOn)) {
                    // Type 0 passes only if the AudioManager reports A2DP or SCO as on; with both
                    // off, the dialog flag is set.
                    showErrorDeviceNotFoundDialog.value = true
                    return@RecalibrateButton
                }
                if (currentlyEditingProfile.value.type == 1 &&
                    !(run {
                        // Scans every attached USB device and yields true at the first interface
                        // whose class is 1; null entries and devices with no interfaces add
                        // nothing, and an empty device list yields false.
                        val usbManager: UsbManager =
                            context.getSystemService(Context.USB_SERVICE) as UsbManager
                        val deviceList: MutableMap<String?, UsbDevice?> = usbManager.getDeviceList()
                        var deviceIterator: MutableIterator<UsbDevice?> =
                            deviceList.values.iterator() as MutableIterator<UsbDevice?>
                        while (true) {
                            if (!deviceIterator.hasNext()) {
                                return@run false
                            }
                            val device: UsbDevice? = deviceIterator.next()
                            if (device == null) continue
                            var deviceInterface: Int = 0
                            val deviceInterfaceCount: Int = device.getInterfaceCount()

                            while (deviceInterface < deviceInterfaceCount) {
                                val usbInterface = device.getInterface(deviceInterface)
                                // Interface class 1 is USB audio
                                if (usbInterface.interfaceClass == 1) {
                                    return@run true
                                }
                                ++deviceInterface
                            }
                        }
                    } as Boolean)) {
                    // Type 1 fails whenever that scan finds nothing, for example when no USB
                    // devices are attached.
                    showErrorDeviceNotFoundDialog.value = true
                    return@RecalibrateButton
                }
                // A wired profile needs a wired headset and no USB audio device attached
                if (currentlyEditingProfile.value.type == 2 && !(sharedFunctionality.volumePrecisionManager.audioManager.isWiredHeadsetOn && !(run {
                        // This is the same scan as for type 1, but here a hit makes the check
                        // fail: a wired headset that is on, plus a USB device with a class-1
                        // interface, still raises the dialog.
                        val usbManager: UsbManager =
                            context.getSystemService(Context.USB_SERVICE) as UsbManager
                        val deviceList: MutableMap<String?, UsbDevice?> = usbManager.getDeviceList()
                        var deviceIterator: MutableIterator<UsbDevice?> =
                            deviceList.values.iterator() as MutableIterator<UsbDevice?>
                        while (true) {
                            if (!deviceIterator.hasNext()) {
                                return@run false
                            }
                            val device: UsbDevice? = deviceIterator.next()
                            if (device == null) continue
                            var deviceInterface: Int = 0
                            val deviceInterfaceCount: Int = device.getInterfaceCount()

                            while (deviceInterface < deviceInterfaceCount) {
                                val usbInterface = device.getInterface(deviceInterface)
                                if (usbInterface.interfaceClass == 1) {
                                    return@run true
                                }
                                ++deviceInterface
                            }
                        }
                    } as Boolean))
                ) {
                    showErrorDeviceNotFoundDialog.value = true
                    return@RecalibrateButton
                }
                if (currentlyEditingProfile.value.type == 3 &&
                    !isNoExternalOutputConnected(
                        context,
                        sharedFunctionality.volumePrecisionManager.audioManager
                    )
                ) {
                    // Whether type 3 passes depends entirely on isNoExternalOutputConnected,
                    // called with this context and the shared AudioManager.
                    showErrorDeviceNotFoundDialog.value = true
                    return@RecalibrateButton
                }
                openWizard(sharedFunctionality, navController) {
                    viewModel.resetTestState()
                }
            })
        }


        Column(
            modifier = Modifier
                .Companion
                .fillMaxWidth()
                .onGloballyPositioned {
                    // Below API level 29 this column has no children, so its measured height, and
                    // therefore bottomSectionHeight, becomes 0.dp.
                    bottomSectionHeight.value = with(localDensity) { it.size.height.toDp() }
                }
        ) {

            if (Build.VERSION.SDK_INT >= 29) {

                SettingsSectionHeader(
                    title = stringResource(R.string.info_better_audio_detection_title)
                )

                // Computed once per entry into composition because of remember; 0 is
                // PackageManager.PERMISSION_GRANTED, so any other result shows the
                // needs-permission status.
                val hasDumpPermission = remember {
                    mutableStateOf(
                        context.checkSelfPermission(Manifest.permission.DUMP) == 0
                    )
                }

                // Notification access is judged by whether this app's NotificationListenerService
                // class appears among the running services, not by asking the system for its list
                // of granted listeners; the loop stops at the first match.
                val hasNotificationPermission = remember {
                    var isListenerRunning = false
                    val manager =
                        context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
                        if (NotificationListenerService::class.java.name == service.service.className) {
                            isListenerRunning = true
                            break
                        }
                    }
                    mutableStateOf(isListenerRunning)
                }

                // Re-runs both checks when the screen resumes and writes the results into the
                // remembered states, which recomposes the two status rows; every other lifecycle
                // event is ignored.
                LifeCycleEventHandler { _, event ->
                    when (event) {
                        Lifecycle.Event.ON_RESUME -> {
                            hasDumpPermission.value = context.checkSelfPermission(Manifest.permission.DUMP) == 0

                            var isListenerRunning = false
                            val manager =
                                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                            // Deprecated API, used here only to see whether this app's own service is running.
                            for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
                                // There is no break here, but the flag is only ever set to true,
                                // so the outcome matches the first-match loop above.
                                if (NotificationListenerService::class.java.name == service.service.className) {
                                    isListenerRunning = true
                                }
                            }
                            hasNotificationPermission.value = isListenerRunning
                        }
                        else -> {}
                    }
                }

                val uriHandler = LocalUriHandler.current
                // Clicking only opens an external page through AppUtils.openUrl; the status text
                // changes after the next ON_RESUME re-reads the permission.
                SettingsClickable(
                    title = "DUMP permission",
                    status = if (!hasDumpPermission.value) {
                        stringResource(R.string.status_needs_permission)
                    } else {
                        stringResource(R.string.status_permssion_granted)
                    },
                    onClick = {
                        AppUtils.openUrl(
                            uriHandler,
                            "https://redirect.vendor.example/better-audio-detection"
                        )
                    }
                )

                // The settings screen is started from the application context rather than an
                // Activity, which is why the intent carries FLAG_ACTIVITY_NEW_TASK; the status
                // updates on return through the ON_RESUME handler.
                SettingsClickable(
                    title = stringResource(R.string.setting_notification_access_title),
                    status = if (!hasNotificationPermission.value) {
                        stringResource(R.string.status_needs_permission)
                    } else {
                        stringResource(R.string.status_permssion_granted)
                    },
                    onClick = {
                        val listenerIntent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                        listenerIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                        AppContextHolder.getAppContext().startActivity(listenerIntent)
                    }
                )

            }
        }
    }

}
