/*
 * Dispatches each incoming broadcast to one of five handlers, chosen by the integer kind fixed at
 * construction, so one instance is registered per event family. Volume broadcasts read the stream
 * volume, map it through a logarithmic curve to a 0–1 level and push it into the volume precision
 * manager; a screen-off mode can also step the controller's own level by the effective increment.
 * The Bluetooth, headset, noisy-audio and USB handlers schedule a periodic check on the shared
 * precision controller, call routeOutputDevice, and match devices against automation profiles to
 * activate presets or show the preset dialog. State shared across broadcasts lives in
 * ReceiverManager (timestamps, pending Bluetooth devices, bluetoothStateFlow) and in view model
 * flows that the USB handler both reads and writes.
 */
package com.zennera.precisevolume.receivers

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.data.injection.routeOutputDevice
import com.zennera.precisevolume.enums.ActivatePresetDialogType
import com.zennera.precisevolume.precision.PrecisionController
import com.zennera.precisevolume.util.PermissionHelper
import kotlin.jvm.internal.Ref
import kotlin.math.log
import kotlinx.coroutines.launch
import unnamed.AppContextHolder
import unnamed.BluetoothAclConnectedTask
import unnamed.BluetoothAutomationProfilesData
import unnamed.ActivePresetDialogManager as ComposeConstants
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import unnamed.CoroutineContexts
import unnamed.CoroutineDispatchers
import unnamed.ReceiverManager
import unnamed.UsbAutomationViewModel
import unnamed.VolumeCurve
import unnamed.VolumeSteps
import unnamed.asContent
import unnamed.flow

/**
 * Broadcast receiver whose [kind] selects the handled events: audio becoming noisy,
 * Bluetooth adapter/ACL changes, headset plugging, volume changes or USB attach/detach.
 */
class DeviceEventReceiver(
    private val injector: SharedFunctionality,
    private val state: ReceiverManager,
    private val kind: Int,
) : BroadcastReceiver() {

    /**
     * Same receiver with the first two arguments swapped; both forms store identical fields.
     */
    constructor(state: ReceiverManager, injector: SharedFunctionality, kind: Int) : this(injector, state, kind)

    /**
     * Every kind except Bluetooth asserts context and intent with !!, so a null from the caller
     * throws NullPointerException there; the Bluetooth handler takes the nullable intent and
     * returns early instead.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // Kind values are not validated, so any value outside 0–3 is treated as a USB receiver.
        when (kind) {
            KIND_AUDIO_BECOMING_NOISY -> handleAudioBecomingNoisy(context!!, intent!!)
            KIND_BLUETOOTH -> handleBluetooth(intent)
            KIND_HEADPHONE -> handleHeadphone(context!!, intent!!)
            KIND_VOLUME -> handleVolume(context!!, intent!!)
            // Any other kind handles USB devices.
            else -> handleUsb(context!!, intent!!)
        }
    }

    /**
     * Returns at once unless the pro flag is set, and ignores anything that is not
     * VOLUME_CHANGED_ACTION, as well as test runs. The screen-off step branch runs only when both
     * overrides are enabled, the alternative-method preference is on and the screen is off. Every
     * other accepted broadcast re-applies the current stream volume through applyVolumeStep.
     */
    private fun handleVolume(context: Context, intent: Intent) {
        // Read before the pro check; alternativeMethodActive below combines it with the
        // preference, so it is true only while the preference is on and the screen is off.
        val interactive = PreciseVolumeApplication.powerManager.isInteractive
        if (!SharedFunctionality.isProWrapper.flow.value) return

        val preferences = injector.preferences
        val alternativeMethodActive =
            preferences.screenOffOverrideUseAlternativeMethodFlow.flow.value && !interactive
        val screenOffOverrideEnabled = preferences.screenOffOverrideEnabled.value
        val screenOnOverrideEnabled = preferences.screenOnOverrideEnabled.value
        val deviceLocked = AppContextHolder.keyguardManager().isDeviceLocked
        val isRunningInTest = PreciseVolumeApplication.isRunningInTest
        // playHaptic needs working mode 1 and an unlocked device; the state updates in both step
        // branches run only when playHaptic is false or vibrateOnce is true.
        val playHaptic = (preferences.screenOnOverrideWorkingModeUnlockedFlow.flow.value == 1) && !deviceLocked
        val vibrateOnce = preferences.screenOnOverrideExpandablePercentPopupChangeVolumeFlow.flow.value
        // A missing stream extra yields -1, which never equals STREAM_MUSIC, so such a broadcast
        // leaves the screen-off branch at the stream check.
        val streamType = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1)
        val maxVol = VolumeSteps.maxLargeIntVolume()
        val action = intent.action
        if (action == null || action != "android.media.VOLUME_CHANGED_ACTION" || isRunningInTest) return

        // With the preference off, alternativeMethodActive is false, so the trailing else-if also
        // runs and applyVolumeStep is called twice for the same broadcast.
        if (!preferences.screenOffOverrideUseAlternativeMethodFlow.flow.value) {
            applyVolumeStep(injector, streamType, maxVol)
        }

        if (screenOffOverrideEnabled && alternativeMethodActive && screenOnOverrideEnabled) {
            // Only the music stream is stepped; other streams in this mode return without any
            // re-apply.
            if (streamType != AudioManager.STREAM_MUSIC) return

            // lastVolumeChangedAt is stamped right after each setAPIVolumeUsingLargeInt below, so
            // a broadcast within 500 ms of that write only re-applies the volume. Example: written
            // at t=1000, broadcast at t=1300, 300 < 500, so re-apply and return.
            if (System.currentTimeMillis() - state.lastVolumeChangedAt < 500L) {
                applyVolumeStep(injector, streamType, maxVol)
                return
            }

            // If both extras are missing they are both Int.MIN_VALUE, compare equal and fall into
            // the decrease branch.
            val prevStreamValue = intent.getIntExtra("android.media.EXTRA_PREV_VOLUME_STREAM_VALUE", Int.MIN_VALUE)
            val newStreamValue = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", Int.MIN_VALUE)

            val dreamService = injector.volumePrecisionManager
            val precision = state.precisionController

            // The direction comes from the system's before and after stream values, not from the
            // controller; an unchanged value takes the decrease path.
            if (newStreamValue > prevStreamValue) {
                // Both values start from the controller's step count before this event. Example:
                // 40 steps with an effective increment of 1.0 gives a manual target of 41.0.
                val cachedMusicVolume = precision.getVolumeSteps()
                val targetVolumeManual =
                    precision.getVolumeSteps().toDouble() + SharedFunctionality.getEffectiveIncrements()
                // alternativeMethodActive is part of this branch's entry condition, so the
                // pre-change step count is written back through the API and the 500 ms window is
                // restarted.
                if (alternativeMethodActive) {
                    precision.setAPIVolumeUsingLargeInt(streamType, cachedMusicVolume, false)
                    PrecisionController.isApiVolumeChange = streamType == 10
                    state.lastVolumeChangedAt = System.currentTimeMillis()
                } else {
                    applyVolumeStep(injector, streamType, maxVol)
                }
                // toInt truncates toward zero, so a target of 41.7 becomes 41 before the curve
                // lookup.
                val targetSteps = targetVolumeManual.toInt()
                // Curve: 0 maps to 0f and maxVol to 1f; any other step maps to 10 raised to
                // (maxVol − steps) times the curve exponent. A target above maxVol gives a
                // negative distance, which is passed to pow unchanged.
                val v = if (targetSteps != maxVol) {
                    when (targetSteps) {
                        0 -> 0f
                        maxVol -> 1f
                        else -> {
                            val base = 10.0
                            // log(10.0, base) is 1 because base is 10, so the last argument is
                            // simply -0.6f.
                            Math.pow(
                                base,
                                ((maxVol - targetSteps).toFloat() *
                                    VolumeCurve.exponent(
                                        maxVol,
                                        100,
                                        20f,
                                        log(10.0, base).toFloat() * -0.6f,
                                    ).toFloat()).toDouble(),
                            ).toFloat()
                        }
                    }
                } else {
                    1f
                }
                // The update is skipped once the target reaches the top. Example: maxVol 100, 99
                // steps, increment 1 gives 100.0, which is not < 100, so nothing is pushed.
                if (targetVolumeManual < maxVol && (!playHaptic || vibrateOnce)) {
                    AppContextHolder.appContext()
                    PreciseVolumeApplication.notifyVolumeChanged()
                    // Pushes the curve value, then applyVolume receives the pre-change step count
                    // plus 0.01f rather than the target.
                    precision.updateVolumeState(streamType, v, true)
                    // The values read below are not used further.
                    PreciseVolumeApplication.diContainer?.preferences?.hapticFeedbackFlow?.flow?.value
                    val applicationContext = AppContextHolder.appContext().applicationContext
                    PermissionHelper.checkPermissions(applicationContext)
                    dreamService.applyVolume(cachedMusicVolume + 0.01f)
                }
            } else {
                val cachedMusicVolume = precision.getVolumeSteps()
                // Mirrors the increase path with the increment subtracted and no truncation step
                // before the curve lookup.
                val targetVolumeManual = precision.getVolumeSteps() - SharedFunctionality.getEffectiveIncrements()
                if (alternativeMethodActive) {
                    precision.setAPIVolumeUsingLargeInt(streamType, cachedMusicVolume, false)
                    PrecisionController.isApiVolumeChange = streamType == 10
                    state.lastVolumeChangedAt = System.currentTimeMillis()
                } else {
                    applyVolumeStep(injector, streamType, maxVol)
                }
                // Same curve as the increase path, evaluated on the untruncated decrease target.
                val v = if (targetVolumeManual != maxVol) {
                    when (targetVolumeManual) {
                        0 -> 0f
                        maxVol -> 1f
                        else -> {
                            val base = 10.0
                            Math.pow(
                                base,
                                ((maxVol - targetVolumeManual).toFloat() *
                                    VolumeCurve.exponent(
                                        maxVol,
                                        100,
                                        20f,
                                        -0.6f * log(10.0, base).toFloat(),
                                    ).toFloat()).toDouble(),
                            ).toFloat()
                        }
                    }
                } else {
                    1f
                }
                // Stops at the bottom. Example: 1 step minus an increment of 1 gives 0, which is
                // not > 0, so no state update or applyVolume call happens.
                if (alternativeMethodActive && targetVolumeManual > 0 && (!playHaptic || vibrateOnce)) {
                    AppContextHolder.appContext()
                    PreciseVolumeApplication.notifyVolumeChanged()
                    precision.updateVolumeState(streamType, v, true)
                    // The values read below are not used further.
                    PreciseVolumeApplication.diContainer?.preferences?.hapticFeedbackFlow?.flow?.value
                    val applicationContext = AppContextHolder.appContext().applicationContext
                    PermissionHelper.checkPermissions(applicationContext)
                    // The decrease path offsets the cached step count by 0.1f, while the increase
                    // path uses 0.01f.
                    dreamService.applyVolume(cachedMusicVolume + 0.1f)
                }
            }
        } else if (intent.action.equals("android.media.VOLUME_CHANGED_ACTION") && !isRunningInTest) {
            applyVolumeStep(injector, streamType, maxVol)
        }
    }

    /**
     * ReceiverManager.refreshBluetoothState runs for every action, and a second time for adapter
     * state changes.
     */
    private fun handleBluetooth(intent: Intent?) {
        if (intent == null) return
        ReceiverManager.refreshBluetoothState()

        // Adapter STATE_CHANGED broadcasts carry no device extra, so device is null there; the
        // turning-off path uses dispatchStatus true, which matches pending devices instead of this
        // value.
        @Suppress("DEPRECATION")
        val device = intent.getParcelableExtra<android.bluetooth.BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
        // Main-looper handler that posts the delayed ACL task and is also handed to that task.
        val mainHandler = Handler(Looper.getMainLooper())

        when (intent.action) {
            "android.bluetooth.adapter.action.STATE_CHANGED" -> {
                val btState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                ReceiverManager.refreshBluetoothState()
                when (btState) {
                    // Turning off already applied and cleared the pending devices; this clears
                    // them again without applying profiles. bluetoothStateFlow is set to true for
                    // both STATE_OFF and STATE_ON.
                    BluetoothAdapter.STATE_OFF -> {
                        PrecisionController.schedulePeriodicCheck(state.precisionController)
                        injector.routeOutputDevice(false, 3)
                        ReceiverManager.bluetoothStateFlow.value = true
                        ReceiverManager.pendingBluetoothDevices.clear()
                    }
                    BluetoothAdapter.STATE_ON -> ReceiverManager.bluetoothStateFlow.value = true
                    // Applies every profile matching a queued ACL device using its disconnected
                    // settings, then clears the queue inside handleBluetoothConnection.
                    BluetoothAdapter.STATE_TURNING_OFF -> {
                        PrecisionController.schedulePeriodicCheck(state.precisionController)
                        injector.routeOutputDevice(false, 3)
                        handleBluetoothConnection(injector, state, device, true)
                    }
                }
            }
            // The device is queued before the 250 ms delayed task runs, so a later adapter
            // turn-off can still match it even if the task has already run.
            BluetoothDevice.ACTION_ACL_CONNECTED -> {
                PrecisionController.schedulePeriodicCheck(state.precisionController)
                if (device != null) {
                    ReceiverManager.pendingBluetoothDevices.add(device)
                }
                mainHandler.postDelayed(
                    BluetoothAclConnectedTask(device, intent, mainHandler, injector, state),
                    250L,
                )
            }
            BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED -> Unit
            // Matches only the broadcast device by address, and leaves the pending queue
            // untouched.
            BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                PrecisionController.schedulePeriodicCheck(state.precisionController)
                handleBluetoothConnection(injector, state, device, false)
            }
            else -> Unit
        }
    }

    /**
     * jackValid is true only when the injector's current output is a USB device, accessory or
     * headset; a null output counts as false.
     */
    private fun handleHeadphone(context: Context, intent: Intent) {
        val jackValid = injector.audioDevice?.let {
            it.type == AudioDeviceInfo.TYPE_USB_DEVICE ||
                it.type == AudioDeviceInfo.TYPE_USB_ACCESSORY ||
                it.type == AudioDeviceInfo.TYPE_USB_HEADSET
        } ?: false

        // The dialog state is captured now, so changes after the coroutine is launched do not
        // affect this event.
        val dialogActive = PrecisionProfilesViewModel.countdownState.flow.value ||
            PrecisionProfilesViewModel.dialogState.flow.value

        val isHeadsetAction = intent.action?.equals(Intent.ACTION_HEADSET_PLUG) ?: false
        // isInitialStickyBroadcast is true for the replay of the last headset state that Android
        // delivers on registration, so only live plug and unplug events are handled.
        if (isHeadsetAction && !isInitialStickyBroadcast) {
            PrecisionController.schedulePeriodicCheck(state.precisionController)
            // Both steps run in order in one coroutine; jackValid is passed to the task in a
            // Ref.BooleanRef initialised to the captured value.
            CoroutineDispatchers.mainScope.launch(CoroutineContexts.newJob() + AppUtils.dispatcher) {
                handleHeadphoneJackEvent(intent, state, jackValid, injector, dialogActive)
                headphoneJackStateTask(intent, state, Ref.BooleanRef().also { it.element = jackValid }, injector, dialogActive)
            }
        }
    }

    /**
     * Routing is called synchronously before the coroutine, which then writes debug text and runs
     * audioBecomingNoisyTask.
     */
    private fun handleAudioBecomingNoisy(context: Context, intent: Intent) {
        if (intent.action != "android.media.AUDIO_BECOMING_NOISY") return
        PrecisionController.schedulePeriodicCheck(state.precisionController)
        injector.routeOutputDevice(true, 2)
        CoroutineDispatchers.mainScope.launch(CoroutineContexts.newJob() + AppUtils.dispatcher) {
            // Resolves to the companion's suspend overload, which takes only the injector, not to
            // this method.
            handleAudioBecomingNoisy(injector)
            audioBecomingNoisyTask(injector)
        }
    }

    private fun handleUsb(context: Context, intent: Intent) {
        // True when more than 6000 ms have passed since the last audio USB connect. Example: last
        // at 10000, now 14000, gap 4000, so attach broadcasts are ignored.
        val shouldDelay = (System.currentTimeMillis() - state.lastUsbConnectedAt) > 6000L
        // Snapshot taken before the attach handling changes any of these flows; when any of them
        // is true, automation profiles are skipped for this broadcast.
        val headsetDialogActive = UsbAutomationViewModel.usbScanningState.flow.value ||
            UsbAutomationViewModel.usbPendingState.flow.value ||
            UsbAutomationViewModel.usbAwaitingState.flow.value ||
            PrecisionProfilesViewModel.bluetoothFlagState.flow.value ||
            PrecisionProfilesViewModel.scanningState.flow.value ||
            PrecisionProfilesViewModel.playingState.flow.value

        when (intent.action) {
            UsbManager.ACTION_USB_DEVICE_ATTACHED -> {
                if (!shouldDelay) return
                val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
                // Scans every connected device rather than the intent's extra; the break after
                // routing handles each device once, on its first audio-class interface.
                for (device in usbManager.deviceList.values) {
                    if (device == null) continue
                    for (i in 0 until device.interfaceCount) {
                        if (device.getInterface(i).interfaceClass != UsbConstants.USB_CLASS_AUDIO) continue
                        PrecisionController.schedulePeriodicCheck(state.precisionController)
                        // Stamping here makes attach broadcasts within the next 6000 ms return
                        // early.
                        state.lastUsbConnectedAt = System.currentTimeMillis()
                        SharedFunctionality.showToast(context, "USB Connected: ${device.productName}")

                        PrecisionProfilesViewModel.usbDevice = device
                        // The values read here are not used further.
                        ReceiverManager.pendingBluetoothDevices
                        System.currentTimeMillis()

                        // Profile-capture mode: stores the device's name and serial, then turns
                        // the Bluetooth flag off and scanning on.
                        if (PrecisionProfilesViewModel.bluetoothFlagState.flow.value) {
                            PrecisionProfilesViewModel.titleFlow.value = device.productName ?: "NOPE"
                            UsbAutomationViewModel.usbScanningFlow
                            // Reading serialNumber can throw SecurityException when the app has no
                            // permission for the device; a throw or a null both store "0".
                            UsbAutomationViewModel.usbSerialNumberFlow.value = try {
                                device.serialNumber ?: "0"
                            } catch (e: Exception) {
                                "0"
                            }
                            PrecisionProfilesViewModel.bluetoothFlagFlow.value = false
                            PrecisionProfilesViewModel.scanningFlow.value = true
                        }

                        // USB automation scanning: stores the product name and serial, then moves
                        // the flow from scanning to connected.
                        if (UsbAutomationViewModel.usbScanningState.flow.value) {
                            UsbAutomationViewModel.usbProductNameFlow.value = device.productName ?: "NOPE"
                            UsbAutomationViewModel.usbSerialNumberFlow.value = try {
                                device.serialNumber ?: "0"
                            } catch (e: Exception) {
                                "0"
                            }
                            UsbAutomationViewModel.usbScanningFlow.value = false
                            UsbAutomationViewModel.usbConnectedFlow.value = true
                        }

                        // A profile matches on serial or product name. A null or unreadable
                        // serial, or a null name, is compared as a fixed fallback string, so it
                        // only matches a profile holding that same string.
                        if (SharedFunctionality.isProWrapper.flow.value && !headsetDialogActive) {
                            for (profile in injector.automationProfilesManager.profileListWrapper.flow.value) {
                                val matchesSerial = profile.serialNumber ==
                                    (try { device.serialNumber ?: "NULL71" } catch (e: Exception) { "NULL71" })
                                val matchesName = profile.productName == (device.productName ?: "INVALID7")
                                if (!(matchesSerial || matchesName)) continue

                                // Mode 1 asks for a dialog and mode 2 activates the stored preset.
                                // Example: volume 1 with equalizer 1 gives SHOW_BOTH; volume 2
                                // with equalizer 1 gives ONLY_SHOW_EQUALIZER_PRESETS; both 2 leave
                                // NONE.
                                var desired = ActivatePresetDialogType.NONE
                                when (profile.connectedVolumePresetsMode) {
                                    1 -> desired = ActivatePresetDialogType.SHOW_ONLY_VOLUME_PRESETS
                                    // The stored UUID is activated only if it appears in the
                                    // controller's current preset list, once for each entry
                                    // carrying that UUID.
                                    2 -> state.precisionController.presets.value.forEach { p ->
                                        if (p.uuid == profile.connectedSelectedVolumePresetUUID &&
                                            SharedFunctionality.isProWrapper.flow.value
                                        ) {
                                            state.precisionController.activatePreset(profile.connectedSelectedVolumePresetUUID, true)
                                        }
                                    }
                                }
                                when (profile.connectedEqualizerPresetsMode) {
                                    1 -> desired = if (desired == ActivatePresetDialogType.SHOW_ONLY_VOLUME_PRESETS) {
                                        ActivatePresetDialogType.SHOW_BOTH_VOLUME_AND_EQUALIZER_PRESETS
                                    } else {
                                        ActivatePresetDialogType.ONLY_SHOW_EQUALIZER_PRESETS
                                    }
                                    2 -> state.precisionController.equalizerSystemSettings.presets.value.forEach { p ->
                                        if (p.uuid == profile.connectedSelectedEqualizerPresetUUID &&
                                            SharedFunctionality.isProWrapper.flow.value
                                        ) {
                                            state.precisionController.equalizerSystemSettings.activatePreset(
                                                profile.connectedSelectedEqualizerPresetUUID,
                                                proActiveEnableEQ = state.precisionController
                                                    .equalizerSystemSettings.automationForceEqualizerOnState.flow.value,
                                            )
                                        }
                                    }
                                }
                                if (SharedFunctionality.isProWrapper.flow.value) {
                                    // Called for every matching profile, NONE included, so several
                                    // matching profiles each trigger a call.
                                    ComposeConstants.showDialog(desired)
                                }
                            }
                        }

                        val serialNumber = try {
                            device.serialNumber ?: "NOPE"
                        } catch (e: Exception) {
                            "NULL"
                        }
                        // The comparison result is not used.
                        serialNumber.equals("NULL")
                        // Routing and the break end the interface scan after the first audio
                        // interface of this device.
                        injector.routeOutputDevice(false, 3)
                        break
                    }
                }
            }
            // Uses the intent's device because a detached device is no longer in deviceList;
            // neither the 6000 ms gate nor the dialog snapshot applies here.
            UsbManager.ACTION_USB_DEVICE_DETACHED -> {
                @Suppress("DEPRECATION")
                val detached = intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
                if (SharedFunctionality.isProWrapper.flow.value && detached != null) {
                    for (profile in injector.automationProfilesManager.profileListWrapper.flow.value) {
                        context.getSystemService(Context.USB_SERVICE) as UsbManager
                        val matchesSerial = profile.serialNumber ==
                            (try { detached.serialNumber ?: "NULL71" } catch (e: Exception) { "NULL71" })
                        val matchesName = profile.productName == (detached.productName ?: "INVALID7")
                        if (!(matchesSerial || matchesName)) continue

                        var desired = ActivatePresetDialogType.NONE
                        when (profile.disconnectedVolumePresetsMode) {
                            1 -> desired = ActivatePresetDialogType.SHOW_ONLY_VOLUME_PRESETS
                            // Unlike attach, the disconnected volume preset is activated without
                            // checking that it exists in the preset list.
                            2 -> if (SharedFunctionality.isProWrapper.flow.value) {
                                state.precisionController.activatePreset(profile.disconnectedSelectedVolumePresetUUID, true)
                            }
                        }
                        when (profile.disconnectedEqualizerPresetsMode) {
                            1 -> desired = if (desired == ActivatePresetDialogType.SHOW_ONLY_VOLUME_PRESETS) {
                                ActivatePresetDialogType.SHOW_BOTH_VOLUME_AND_EQUALIZER_PRESETS
                            } else {
                                ActivatePresetDialogType.ONLY_SHOW_EQUALIZER_PRESETS
                            }
                            // The equalizer preset is activated with a toast here, whereas the
                            // attach path passes no doShowToast.
                            2 -> if (SharedFunctionality.isProWrapper.flow.value) {
                                state.precisionController.equalizerSystemSettings.activatePreset(
                                    profile.disconnectedSelectedEqualizerPresetUUID,
                                    doShowToast = true,
                                    proActiveEnableEQ = state.precisionController.equalizerSystemSettings
                                        .automationForceEqualizerOnState.flow.value,
                                )
                            }
                        }
                        if (SharedFunctionality.isProWrapper.flow.value) {
                            ComposeConstants.showDialog(desired)
                        }
                    }
                }

                // The same extra is read again; a detach broadcast without a device stops here
                // after the profile step.
                @Suppress("DEPRECATION")
                val detachedDevice = intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE) ?: return
                for (i in 0 until detachedDevice.interfaceCount) {
                    // Only an audio-class interface routes output and shows the toast, and return
                    // limits it to one toast per device.
                    if (detachedDevice.getInterface(i).interfaceClass != UsbConstants.USB_CLASS_AUDIO) continue
                    // The values read here are not used further.
                    ReceiverManager.pendingBluetoothDevices
                    System.currentTimeMillis()
                    injector.routeOutputDevice(false, 3)
                    SharedFunctionality.showToast(context, "USB Disconnected: ${detachedDevice.productName}")
                    return
                }
            }
        }
    }

    /**
     * Kind values 0–3 select fixed handlers; any other value selects USB handling in onReceive.
     */
    companion object {
        private const val KIND_AUDIO_BECOMING_NOISY = 0
        private const val KIND_BLUETOOTH = 1
        private const val KIND_HEADPHONE = 2
        private const val KIND_VOLUME = 3

        /** Re-applies the current stream volume of [streamType] as a normalized level. */
        @JvmStatic
        fun applyVolumeStep(injector: SharedFunctionality, streamType: Int, maxVol: Int) {
            // Reads the Android stream index, converts it to the controller's step scale with
            // toVolumeLevel, maps it through the same curve as handleVolume and pushes the result.
            // Example: 0 steps gives 0f and maxVol steps gives 1f.
            val androidVol = injector.volumePrecisionManager.audioManager.getStreamVolume(streamType)
            val precision = injector.volumePrecisionManager
            val steps = precision.toVolumeLevel(streamType, androidVol)
            val normalized = if (steps != maxVol) {
                when (steps) {
                    0 -> 0f
                    maxVol -> 1f
                    else -> {
                        val base = 10.0
                        Math.pow(
                            base,
                            ((maxVol - steps).toFloat() *
                                VolumeCurve.exponent(
                                    maxVol,
                                    100,
                                    20f,
                                    -0.6f * log(10.0, base).toFloat(),
                                ).toFloat()).toDouble(),
                        ).toFloat()
                    }
                }
            } else {
                1f
            }
            precision.updateVolumeState(streamType, normalized, true)
        }

        /**
         * Applies the Bluetooth automation profiles matching either the pending devices
         * (when [dispatchStatus] is set, clearing them afterwards) or [device].
         */
        @JvmStatic
        fun handleBluetoothConnection(
            injector: SharedFunctionality,
            state: ReceiverManager,
            device: BluetoothDevice?,
            dispatchStatus: Boolean,
        ) {
            // The coroutine is launched without waiting, so the debug text and disconnect task may
            // run after the profile loop below, which runs on the caller's thread.
            CoroutineDispatchers.mainScope.launch(CoroutineContexts.newJob() + AppUtils.dispatcher) {
                handleBluetoothDisconnection(injector)
                bluetoothDisconnectTask(injector)
            }
            for (btProfile in injector.automationProfilesManager.bluetoothProfilesWrapper.flow.value) {
                if (dispatchStatus) {
                    // The pending list is cleared after the profile loop, so every Bluetooth
                    // profile is compared against the pending devices.
                    for (bDevice in ReceiverManager.pendingBluetoothDevices) {
                        if (bDevice.address == btProfile.address) {
                            applyBluetoothProfile(state, btProfile)
                        }
                    }
                } else {
                    // A null device gives a null address; String?.equals returns false against the
                    // non-null right side, so it matches no profile. A profile with a null address
                    // is compared as "INVALID".
                    val address = device?.address
                    if (address.equals(btProfile.address ?: "INVALID")) {
                        applyBluetoothProfile(state, btProfile)
                    }
                }
            }
            // Cleared only after all profiles were compared, so one pending device can match
            // several profiles.
            if (dispatchStatus) {
                ReceiverManager.pendingBluetoothDevices.clear()
            }
        }

        private fun applyBluetoothProfile(
            state: ReceiverManager,
            btProfile: BluetoothAutomationProfilesData,
        ) {
            // Both callers handle disconnect or turn-off events, so only the disconnected modes
            // and preset UUIDs are read; the dialog mapping is the same as in the USB handler.
            val dialogMode = btProfile.disconnectedVolumePresetsMode
            var desired = ActivatePresetDialogType.NONE
            when (dialogMode) {
                1 -> desired = ActivatePresetDialogType.SHOW_ONLY_VOLUME_PRESETS
                2 -> if (SharedFunctionality.isProWrapper.flow.value) {
                    state.precisionController.activatePreset(btProfile.disconnectedSelectedVolumePresetUUID, true)
                }
            }
            when (btProfile.disconnectedEqualizerPresetsMode) {
                1 -> desired = if (desired == ActivatePresetDialogType.SHOW_ONLY_VOLUME_PRESETS) {
                    ActivatePresetDialogType.SHOW_BOTH_VOLUME_AND_EQUALIZER_PRESETS
                } else {
                    ActivatePresetDialogType.ONLY_SHOW_EQUALIZER_PRESETS
                }
                2 -> if (SharedFunctionality.isProWrapper.flow.value) {
                    state.precisionController.equalizerSystemSettings.activatePreset(
                        btProfile.disconnectedSelectedEqualizerPresetUUID,
                        doShowToast = true,
                        proActiveEnableEQ = state.precisionController.equalizerSystemSettings
                            .automationForceEqualizerOnState.flow.value,
                    )
                }
            }
            if (SharedFunctionality.isProWrapper.flow.value) {
                ComposeConstants.showDialog(desired)
            }
        }

        /**
         * Failures writing the debug text are swallowed so they cannot stop
         * bluetoothDisconnectTask, which runs next in the same coroutine.
         */
        private suspend fun handleBluetoothDisconnection(injector: SharedFunctionality) {
            try {
                injector.volumePrecisionManager.debugTextFlow.value = "ACL_DISCONNECTED triggered".asContent()
            } catch (e: Exception) {
            }
        }

        /**
         * Same pattern for the noisy event; any exception from the debug flow is ignored.
         */
        private suspend fun handleAudioBecomingNoisy(injector: SharedFunctionality) {
            try {
                injector.volumePrecisionManager.debugTextFlow.value = "AUDIO_BECOMING_NOISY triggered".asContent()
            } catch (e: Exception) {
            }
        }

        private suspend fun handleHeadphoneJackEvent(
            intent: Intent,
            state: ReceiverManager,
            jackStateValid: Boolean,
            injector: SharedFunctionality,
            dialogActive: Boolean,
        ) {
            // ACTION_HEADSET_PLUG reports 1 in its "state" extra while a headset is plugged in.
            val isDeviceConnected = intent.getIntExtra("state", -1) == 1
            // References are forced off only on unplug when no USB audio output was active and the
            // default-to-headphone-speaker preference is on.
            if (!isDeviceConnected && !jackStateValid &&
                injector.preferences.audioOutputDefaultToHeadphoneSpeakerFlow.flow.value
            ) {
                state.precisionController.forceHeadphoneReferencesToFalse()
            }
            // A missing state extra (-1) counts as unplugged, so it dismisses the dialog and
            // routes with false.
            if (!isDeviceConnected || dialogActive) {
                ComposeConstants.dismissDialog()
            }
            injector.routeOutputDevice(isDeviceConnected, 3)
        }
    }
}
