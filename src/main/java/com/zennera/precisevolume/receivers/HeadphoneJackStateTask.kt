/*
 * Handles a headphone-jack broadcast one second after it arrives and branches on its integer
 * "state" extra: 1 uses the plugged preferences, 0 the unplugged ones, and any other value does
 * nothing. In each branch, when automation is enabled, the Pro flag is set and the current device
 * is not USB, it reads a dialog action and an equalizer action, each 0 (nothing), 1 (dialog) or 2
 * (activate stored preset). It merges them into one ActivatePresetDialogType and passes that to
 * ActivePresetDialogManager. Plugging can also start the headset-profile task while a countdown
 * runs.
 */
package com.zennera.precisevolume.receivers

import android.content.Intent
import android.media.AudioDeviceInfo
import android.media.AudioManager
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.data.injection.routeOutputDevice
import com.zennera.precisevolume.enums.ActivatePresetDialogType
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.ActivePresetDialogManager
import unnamed.ReceiverManager

suspend fun headphoneJackStateTask(
    intent: Intent,
    receiverManager: ReceiverManager,
    currentIsUsb: Ref.BooleanRef,
    sharedFunctionality: SharedFunctionality,
    isAddingNewProfile: Boolean
) {
    // Every path waits here before the extra is read, including states that match no branch.
    kotlinx.coroutines.delay(1000)

    // A missing extra yields -1, which matches neither branch, so the task ends after the delay.
    when (intent.getIntExtra("state", -1)) {
        1 -> {
            val audioManager: AudioManager =
                receiverManager.precisionController.audioManager

            val currentAudioDevices: Array<AudioDeviceInfo> =
                audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)

            // launch on Main does not suspend this function, so the automation below proceeds
            // without waiting for the profile task.
            if (PrecisionProfilesViewModel.countdownState.value as Boolean) {
                GlobalScope.launch(Dispatchers.Main) {
                    headphoneJackProfileTask(sharedFunctionality)
                }
            }

            // All four must hold: Pro, currentIsUsb read as it stands after the delay, the
            // automation preference (default false) and no profile being added.
            if (SharedFunctionality.isProWrapper.value as Boolean
                && !currentIsUsb.element
                && sharedFunctionality.preferences.sharedPreferences.getBoolean(
                    "headphoneJackAutomationEnabled",
                    false
                )
                && !isAddingNewProfile
            ) {
                // Starts at NONE. Dialog action 1 sets volume-only; equalizer action 1 then
                // upgrades that to both, or otherwise sets equalizer-only. For example, dialog 1
                // with equalizer 1 gives SHOW_BOTH, and dialog 2 with equalizer 1 gives
                // ONLY_SHOW_EQUALIZER.
                var dialogTypeValue = ActivatePresetDialogType.NONE

                val pluggedDialogActionValue =
                    sharedFunctionality.preferences.pluggedDialogAction.value as Int

                // Action 2 applies the stored volume preset by name; values other than 0, 1 or 2
                // match no case and act like 0.
                when (pluggedDialogActionValue) {
                    0 -> {}
                    1 -> {
                        dialogTypeValue = ActivatePresetDialogType.SHOW_ONLY_VOLUME_PRESETS
                    }

                    2 -> {
                        if (SharedFunctionality.isProWrapper.value as Boolean) {
                            val pluggedHeadphonesPresetValue =
                                sharedFunctionality.preferences.pluggedVolumePresetName.value as String
                            receiverManager.precisionController
                                .activatePreset(pluggedHeadphonesPresetValue, true)
                        }
                    }
                }

                val pluggedEqualizerActionValue =
                    sharedFunctionality.preferences.pluggedEqualizerAction.value as Int
                // Action 2 activates the stored equalizer preset by UUID, passing the controller's
                // current force-equalizer-on state.
                when (pluggedEqualizerActionValue) {
                    0 -> {}
                    1 -> {
                        if (dialogTypeValue == ActivatePresetDialogType.SHOW_ONLY_VOLUME_PRESETS) {
                            dialogTypeValue =
                                ActivatePresetDialogType.SHOW_BOTH_VOLUME_AND_EQUALIZER_PRESETS
                        } else {
                            dialogTypeValue = ActivatePresetDialogType.ONLY_SHOW_EQUALIZER_PRESETS
                        }
                    }

                    2 -> {
                        if (SharedFunctionality.isProWrapper.value as Boolean) {
                            val pluggedHeadphonesPresetValue =
                                sharedFunctionality.preferences.headphoneJackAutomationPluggedSelectedEqualizerPresetUUID.value
                            receiverManager.precisionController.equalizerSystemSettings.activatePreset(
                                pluggedHeadphonesPresetValue,
                                false,
                                receiverManager.precisionController.equalizerSystemSettings.automationForceEqualizerOnState.value as Boolean
                            )
                        }
                    }
                }
                // Called with NONE as well whenever neither action is 1, for example when both are
                // 0 or 2.
                ActivePresetDialogManager
                    .showDialog(
                        dialogTypeValue
                    )
            }
            // Runs on every plugged event, whether or not the automation block above ran.
            routeOutputDevice(sharedFunctionality, false, 3)
        }

        // Unlike the plugged branch, there is no countdown check and no isAddingNewProfile check
        // here.
        0 -> {
            // The final routing call also sits inside this check, so with automation disabled an
            // unplug does nothing after the delay.
            if (sharedFunctionality.preferences.sharedPreferences.getBoolean(
                    "headphoneJackAutomationEnabled",
                    false
                )
            ) {
                if (SharedFunctionality.isProWrapper.value as Boolean) {
                    if (!currentIsUsb.element) {
                        var dialogTypeValue = ActivatePresetDialogType.NONE

                        // Same 0/1/2 meanings and merge rules as the plugged branch, read from the
                        // unplugged preferences.
                        val unpluggedDialogActionValue =
                            sharedFunctionality.preferences.unpluggedDialogAction.value as Int

                        when (unpluggedDialogActionValue) {
                            0 -> {}
                            1 -> {
                                dialogTypeValue =
                                    ActivatePresetDialogType.SHOW_ONLY_VOLUME_PRESETS
                            }

                            2 -> {
                                if (SharedFunctionality.isProWrapper.value as Boolean) {
                                    val unpluggedHeadphonesPresetValue =
                                        sharedFunctionality.preferences.unpluggedVolumePresetName.value as String
                                    receiverManager.precisionController
                                        .activatePreset(unpluggedHeadphonesPresetValue, true)
                                }
                            }
                        }

                        val unpluggedEqualizerActionValue =
                            sharedFunctionality.preferences.unpluggedEqualizerAction.value as Int
                        when (unpluggedEqualizerActionValue) {
                            0 -> {}
                            1 -> {
                                if (dialogTypeValue == ActivatePresetDialogType.SHOW_ONLY_VOLUME_PRESETS) {
                                    dialogTypeValue =
                                        ActivatePresetDialogType.SHOW_BOTH_VOLUME_AND_EQUALIZER_PRESETS
                                } else {
                                    dialogTypeValue =
                                        ActivatePresetDialogType.ONLY_SHOW_EQUALIZER_PRESETS
                                }
                            }

                            2 -> {
                                if (SharedFunctionality.isProWrapper.value as Boolean) {
                                    val unpluggedHeadphonesPresetValue =
                                        sharedFunctionality.preferences.headphoneJackAutomationUnpluggedSelectedEqualizerPresetUUID.value
                                    receiverManager.precisionController.equalizerSystemSettings.activatePreset(
                                        unpluggedHeadphonesPresetValue,
                                        false,
                                        receiverManager.precisionController.equalizerSystemSettings.automationForceEqualizerOnState.value as Boolean
                                    )
                                }
                            }
                        }
                        // Passes NONE here too when neither action is 1.
                        if (SharedFunctionality.isProWrapper.value as Boolean) {
                            ActivePresetDialogManager
                                .showDialog(
                                    dialogTypeValue
                                )
                        }
                    }
                }
                // Runs with the same arguments as in the plugged branch whenever automation is
                // enabled, even if Pro is off or the device is USB.
                routeOutputDevice(sharedFunctionality, false, 3)
            }
        }
    }
}
