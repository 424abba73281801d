/*
 * Handles three app intent actions: activating presets, running a scheduled date-time automation,
 * and switching the equalizer off. A preset request carries volume and equalizer preset UUIDs with
 * a mode each, and only mode 2 applies a preset; older senders may give a volume preset list index
 * instead. A scheduled task looks up its enabled date-time profile, applies or offers its presets
 * with the same mode rules as the boot receiver, and reschedules alarms. Every action needs the
 * shared container; when it is null, that action does nothing.
 */
package com.zennera.precisevolume.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zennera.precisevolume.PreciseVolumeApplication;
import com.zennera.precisevolume.data.injection.SharedFunctionality;
import com.zennera.precisevolume.enums.ActivatePresetDialogType;
import com.zennera.precisevolume.precision.VolumePrecisionManager;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AlarmScheduler;
import unnamed.ActivePresetDialogManager;
import unnamed.DateTimeProfile;
import unnamed.VolumePresetData;

public final class IntentHandlerReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String action;
        String volumePresetUuid;
        String equalizerPresetUuid;
        Integer volumePresetMode;
        // Only this mode starts as null; the other locals are assigned on every path before use.
        Integer equalizerPresetMode = null;
        // A null intent or one without an action is ignored.
        if ((intent != null ? intent.getAction() : null) != null) {
            PreciseVolumeApplication application = PreciseVolumeApplication.currentApplication;
            if (intent != null) {
                action = intent.getAction();
            } else {
                action = null;
            }
            if (Intrinsics.areEqual(action, "com.zennera.precisevolume.IntentAction.ACTIVATE_PRESET")) {
                if (intent != null) {
                    // Either UUID may be absent; each null UUID skips its own activation step
                    // below.
                    volumePresetUuid = intent.getStringExtra("presetNotificationSelectedVolumePresetUUID");
                } else {
                    volumePresetUuid = null;
                }
                if (intent != null) {
                    equalizerPresetUuid = intent.getStringExtra("presetNotificationSelectedEqualizerPresetUUID");
                } else {
                    equalizerPresetUuid = null;
                }
                if (intent != null) {
                    // A missing mode extra reads as 0, which applies nothing.
                    volumePresetMode = intent.getIntExtra("selectedVolumePresetMode", 0);
                } else {
                    volumePresetMode = null;
                }
                if (intent != null) {
                    equalizerPresetMode = intent.getIntExtra("selectedEqualizerPresetMode", 0);
                }
                // The older senders (automations, the preset notification) name the volume preset
                // by its position in the list under "selectedPreset" and activate it at once.
                if (volumePresetUuid == null && intent.getIntExtra("selectedPreset", -1) >= 0 && PreciseVolumeApplication.diContainer != null) {
                    java.util.List<VolumePresetData> presets = PreciseVolumeApplication.diContainer.getVolumePrecisionManager().getPresets().getValue();
                    int index = intent.getIntExtra("selectedPreset", -1);
                    // An index past the end is ignored: with three presets, index 3 leaves the
                    // UUID null and nothing is activated.
                    if (index < presets.size()) {
                        volumePresetUuid = presets.get(index).uuid;
                        // Index requests always apply at once, regardless of the mode extra.
                        volumePresetMode = 2;
                    }
                }
                if (volumePresetUuid != null) {
                    SharedFunctionality sharedFunctionality = PreciseVolumeApplication.diContainer;
                    if (sharedFunctionality != null) {
                        sharedFunctionality.getPreferences().getPresetNotificationVolumeMode().getValue().intValue();
                        // Mode 1 or 0 leaves the volume untouched here; no dialog is shown on this
                        // path.
                        if (volumePresetMode != null && volumePresetMode.intValue() == 2) {
                            sharedFunctionality.getVolumePrecisionManager().activatePreset(volumePresetUuid, true);
                        }
                    }
                }
                // The equalizer preset is handled independently, so one intent can apply both
                // presets.
                if (equalizerPresetUuid != null) {
                    SharedFunctionality sharedFunctionality = PreciseVolumeApplication.diContainer;
                    if (sharedFunctionality != null) {
                        sharedFunctionality.getPreferences().getPresetNotificationEqualizerMode().getValue().intValue();
                        if (equalizerPresetMode != null && equalizerPresetMode.intValue() == 2) {
                            sharedFunctionality.getVolumePrecisionManager().getEqualizerSystemSettings().activatePreset(equalizerPresetUuid, true, false, true, true);
                        }
                    }
                }
            } else if (Intrinsics.areEqual(action, "com.zennera.precisevolume.IntentAction.ACTIVATE_SCHEDULED_TASK")) {
                // Without this extra no profile is run and no alarms are rescheduled.
                if (intent.hasExtra("dateTimeAutomationUUID")) {
                    Log.d("Precise Volume", "ALARMSCOPE-UM: Received intent...");
                    SharedFunctionality sharedFunctionality = PreciseVolumeApplication.diContainer;
                    if (sharedFunctionality != null) {
                        // A missing extra becomes an empty string before logging and matching.
                        String stringExtra = intent.getStringExtra("dateTimeAutomationUUID");
                        if (stringExtra == null) {
                            stringExtra = "";
                        }
                        Log.d("Precise Volume", "ALARMSCOPE-INFINITE: Received intent! UUID: " + stringExtra);
                        // Linear search: the first enabled profile with the matching UUID wins;
                        // disabled matches are passed over and the search continues.
                        Iterator it = sharedFunctionality.getAutomationProfilesManager().getDateTimeProfiles().getValue().iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            DateTimeProfile dateTimeProfile = (DateTimeProfile) it.next();
                            // The UUID comparison is case-sensitive, since it uses String.equals.
                            if (dateTimeProfile.getUuid().equals(stringExtra) && dateTimeProfile.getEnabled()) {
                                Log.d("Precise Volume", "DATETIMESCOPE: Received intent!");
                                ActivatePresetDialogType activatePresetDialogType = ActivatePresetDialogType.NONE;
                                // Mode 1 asks through the activate-preset dialog, mode 2 applies the preset directly
                                int volumeMode = dateTimeProfile.getStartTimeDateReachedMode();
                                VolumePrecisionManager precisionController = sharedFunctionality.getVolumePrecisionManager();
                                if (volumeMode != 1) {
                                    if (volumeMode == 2) {
                                        precisionController.activatePreset(dateTimeProfile.getStartDateTimeReachedSelectedVolumePresetUUID(), true);
                                    }
                                } else {
                                    activatePresetDialogType = ActivatePresetDialogType.SHOW_ONLY_VOLUME_PRESETS;
                                }
                                // Example: both modes 1 shows both lists; volume mode 2 with
                                // equalizer mode 1 applies the volume preset and shows only
                                // equalizer presets.
                                int equalizerMode = dateTimeProfile.getStartTimeDateReachedEqualizerPresetsMode();
                                if (equalizerMode != 1) {
                                    if (equalizerMode == 2) {
                                        precisionController.getEqualizerSystemSettings().activatePreset(dateTimeProfile.getStartDateTimeReachedSelectedEqualizerPresetUUID(), true, false, true, true);
                                    }
                                } else if (activatePresetDialogType.equals(ActivatePresetDialogType.SHOW_ONLY_VOLUME_PRESETS)) {
                                    activatePresetDialogType = ActivatePresetDialogType.SHOW_BOTH_VOLUME_AND_EQUALIZER_PRESETS;
                                } else {
                                    activatePresetDialogType = ActivatePresetDialogType.ONLY_SHOW_EQUALIZER_PRESETS;
                                }
                                // Called only for the matched profile, even when the type is still
                                // NONE.
                                ActivePresetDialogManager.showActivatePresetDialog(activatePresetDialogType);
                                // The break stops the search after one profile, so a duplicate
                                // UUID runs at most once.
                                break;
                            }
                        }
                        // Alarms are rescheduled whether or not any profile matched, as long as a
                        // context was given.
                        if (context != null) {
                            AlarmScheduler.INSTANCE.scheduleAlarms(context, sharedFunctionality);
                        }
                    }
                }
            } else if (Intrinsics.areEqual(action, "com.zennera.precisevolume.IntentAction.DISABLE_EQUALIZER")) {
                // Unlike the scheduled-task branch, this needs no extra on the intent.
                SharedFunctionality sharedFunctionality = PreciseVolumeApplication.diContainer;
                if (sharedFunctionality != null) {
                    // Turns the equalizer off through the manager's equalizer settings.
                    sharedFunctionality.getVolumePrecisionManager().getEqualizerSystemSettings().toggleEqualizerEnabled(false, true, false);
                }
            }
        }
    }
}
