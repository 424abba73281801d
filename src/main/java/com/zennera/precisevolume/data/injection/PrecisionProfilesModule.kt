/*
 * Picks the active precision profile for the current audio output and can apply its effects.
 * routeOutputDevice calls doPrecisionProfileChecks on each output device until one returns true.
 * The check tries Bluetooth address, USB serial or name, wired headphones and no external output,
 * in that order, and writes any match into PrecisionController's activePresetUuid and
 * activeProfile. A check that matches nothing writes the default profile and returns false, so the
 * default stays active when no device matches.
 */
package com.zennera.precisevolume.data.injection

import android.content.Context
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.media.AudioDeviceInfo
import android.media.AudioManager
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.precision.PrecisionController
import kotlinx.coroutines.delay
import unnamed.ProfileDefaults
import unnamed.PrecisionProfilesData

fun SharedFunctionality.routeOutputDevice(applyEffects: Boolean = true) {
    val audioManager = volumePrecisionManager.audioManager
    val devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
    // Example: the outputs are the speaker, then an A2DP headset with a saved profile. The speaker
    // check matches nothing (A2DP is on) and sets the default; the headset check then matches and
    // ends the loop.
    for (device in devices) {
        val ctx = appContext ?: PreciseVolumeApplication.currentApplication.applicationContext
        if (doPrecisionProfileChecks(
                audioManager, ctx, device, applyEffects, false,
                volumePrecisionManager,
                profilesWrapper
            )
        ) break
    }
}

/** The receivers' form; its second argument only told which event asked for the routing. */
fun SharedFunctionality.routeOutputDevice(applyEffects: Boolean, source: Int) = routeOutputDevice(applyEffects)

/**
 * The explicit JVM name is needed because this function and the extension overload above compile
 * to the same JVM signature; source is ignored here too.
 */
@JvmName("routeOutputDeviceFor")
fun routeOutputDevice(sharedFunctionality: SharedFunctionality, applyEffects: Boolean, source: Int) =
    sharedFunctionality.routeOutputDevice(applyEffects)

fun doPrecisionProfileChecks(
    audioManager: AudioManager, context: Context,
    device: AudioDeviceInfo, applyEffects: Boolean, duringStartup: Boolean,
    volumePrecisionManager: PrecisionController,
    precisionProfilesData: PrecisionProfilesData,
): Boolean {


    if (device.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
        || device.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
    ) {
        // Profiles are tried in list order, so among duplicate addresses the first wins; a match
        // also needs A2DP or SCO to be reported on.
        for (profile in precisionProfilesData.value) {
            if (profile.address == device.address
                && (audioManager.isBluetoothA2dpOn || audioManager.isBluetoothScoOn)
            ) {
                PrecisionController.activePresetUuid.value = profile.uuid
                PrecisionController.activeProfile.value = profile
                if (applyEffects) {
                    // Effects are applied asynchronously, and when duringStartup is true
                    // prepareAndDeleteDummyDynamicsProcessing runs first, followed by a one-second
                    // wait. routeOutputDevice always passes false.
                    AppUtils.launchOnAsyncThreadUnsafe {
                        if (duringStartup) {
                            volumePrecisionManager.prepareAndDeleteDummyDynamicsProcessing()
                            delay(1000)
                        }
                        volumePrecisionManager.dependencies?.applyAudioEffects()
                    }
                }
                return true
            }
        }
    }
    val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
    if (device.type == AudioDeviceInfo.TYPE_USB_HEADSET
        || device.type == AudioDeviceInfo.TYPE_USB_DEVICE
        || device.type == AudioDeviceInfo.TYPE_USB_ACCESSORY
    ) {
        // Only the first audio-class interface of each USB device is checked before the break
        // moves on to the next device; unlike the Bluetooth case, effects are applied
        // synchronously.
        for (usbDevice in usbManager.deviceList.values) {
            for (i in 0 until usbDevice.interfaceCount) {
                val usbInterface: UsbInterface = usbDevice.getInterface(i)
                if (usbInterface.interfaceClass == UsbConstants.USB_CLASS_AUDIO) {
                    for (profile in precisionProfilesData.value) {
                        var serialNoString: String
                        // Reading the serial number can throw; a missing or unreadable serial
                        // becomes the NON-EXISTENT marker.
                        try {
                            serialNoString = usbDevice.serialNumber ?: "NON-EXISTENT"
                        } catch (e: Exception) {
                            serialNoString = "NON-EXISTENT"
                        }
                        var notFound = serialNoString == "NON-EXISTENT"
                        val name = "${usbDevice.productName}"
                        // Without a serial, a profile matches by name instead; a null productName
                        // is interpolated and compared as the text null.
                        notFound = (notFound && profile.name == name)
                        // Connection type 1: USB
                        if ((profile.deviceType == 1 && serialNoString == profile.serialNumber) || notFound) {
                            PrecisionController.activePresetUuid.value = profile.uuid
                            PrecisionController.activeProfile.value = profile
                            if (applyEffects) volumePrecisionManager.dependencies?.applyAudioEffects()
                            return true
                        }
                    }
                    break
                }
            }
        }
    }

    // This check and the no-output check read global AudioManager state rather than the device
    // argument, so they can match on whichever output comes first. A wired profile is never picked
    // while any USB audio device is attached.
    if (audioManager.isWiredHeadsetOn && !isUsbAudioConnected(context)) {
        // The first profile of connection type 2 in list order wins, and no address or serial is
        // compared.
        for (profile in precisionProfilesData.value) {
            // Connection type 2: wired headphones
            if (profile.deviceType == 2) {
                PrecisionController.activePresetUuid.value = profile.uuid
                PrecisionController.activeProfile.value = profile

                if (applyEffects) volumePrecisionManager.dependencies?.applyAudioEffects()
                return true
            }
        }
    }

    if (isNoExternalOutputConnected(context, audioManager)) {
        for (profile in precisionProfilesData.value) {
            // Connection type 3: no external output
            if (profile.deviceType == 3) {
                PrecisionController.activePresetUuid.value = profile.uuid
                PrecisionController.activeProfile.value = profile
                if (applyEffects) volumePrecisionManager.dependencies?.applyAudioEffects()
                return true
            }
        }
    }

    // Reached only when nothing matched; the default becomes active, but effects are not applied.
    val defaultProfile = ProfileDefaults.defaultProfile()
    PrecisionController.activePresetUuid.value = defaultProfile.uuid
    PrecisionController.activeProfile.value = defaultProfile
    return false
}

fun isNoExternalOutputConnected(context: Context, audioManager: AudioManager): Boolean {
    return !isUsbAudioConnected(context) && !audioManager.isWiredHeadsetOn && !audioManager.isSpeakerphoneOn
            && !audioManager.isBluetoothA2dpOn && !audioManager.isBluetoothScoOn
}

/**
 * Returns true at the first audio-class interface on any attached USB device, and false for an
 * empty device list.
 */
fun isUsbAudioConnected(context: Context): Boolean {
    val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
    val usbDevices: HashMap<String, UsbDevice> = usbManager.deviceList
    for (device in usbDevices.values) {
        if (device != null) {
            val interfaceCount = device.interfaceCount
            for (i in 0 until interfaceCount) {
                val usbInterface = device.getInterface(i)
                if (usbInterface.interfaceClass == UsbConstants.USB_CLASS_AUDIO) {
                    return true
                }
            }
        }
    }
    return false
}
