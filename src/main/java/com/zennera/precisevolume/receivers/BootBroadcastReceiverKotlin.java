/*
 * Runs start-up work whenever this receiver gets a broadcast: a toast reading "Booted", then the
 * notification, apps-automation and audio-effects services, then the boot presets. The volume and
 * equalizer boot modes come from the shared preference store; mode 2 applies the stored preset at
 * once and mode 1 defers it to the activate-preset dialog. The dialog type is built up across both
 * checks, so the volume check must come first.
 */
package com.zennera.precisevolume.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.zennera.precisevolume.PreciseVolumeApplication;
import com.zennera.precisevolume.data.injection.SharedFunctionality;
import com.zennera.precisevolume.enums.ActivatePresetDialogType;
import com.zennera.precisevolume.precision.EqualizerSystemSettings;
import com.zennera.precisevolume.precision.VolumePrecisionManager;
import com.zennera.precisevolume.services.kotlin.AudioEffectsManagementService;
import com.zennera.precisevolume.util.VolumePreferencesStore;

import unnamed.AppContextHolder;
import unnamed.ActivePresetDialogManager;

import kotlinx.coroutines.flow.StateFlow;

public final class BootBroadcastReceiverKotlin extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        PreciseVolumeApplication application = PreciseVolumeApplication.currentApplication;
        // A null application context skips everything below, services and presets included.
        Context applicationContext = AppContextHolder.getApplication().getApplicationContext();
        if (applicationContext != null) {
            Toast.makeText(applicationContext, "Booted", 1).show();
            AppContextHolder.getApplication().startNotificationService();
            AppContextHolder.getApplication().startAppsAutomationService();
            // Any exception from starting the effects service is swallowed, so the preset steps
            // still run.
            try {
                applicationContext.startForegroundService(new Intent(applicationContext, AudioEffectsManagementService.class));
            } catch (Exception unused) {
            }
            // Without the container no preset is applied and no dialog is requested.
            SharedFunctionality sharedFunctionality = PreciseVolumeApplication.diContainer;
            if (sharedFunctionality != null) {
                // Stays NONE when neither boot mode is 1.
                ActivatePresetDialogType activatePresetDialogType = ActivatePresetDialogType.NONE;
                final VolumePreferencesStore volumePreferencesStore = sharedFunctionality.getPreferences();
                // Mode 1 asks through the activate-preset dialog, mode 2 applies the stored preset directly
                int intValue = volumePreferencesStore.getBootVolumePresetMode().getValue().intValue();
                final StateFlow<String> readOnlyFlowWrapper = volumePreferencesStore.getBootPresetUuid();
                final VolumePrecisionManager precisionController = sharedFunctionality.getVolumePrecisionManager();
                // Modes other than 1 and 2, such as 0, leave the volume untouched.
                if (intValue != 1) {
                    if (intValue == 2) {
                        precisionController.activatePreset(readOnlyFlowWrapper.getValue(), true);
                    }
                } else {
                    activatePresetDialogType = ActivatePresetDialogType.SHOW_ONLY_VOLUME_PRESETS;
                }
                int intValue2 = volumePreferencesStore.getBootEqualizerPresetMode().getValue().intValue();
                if (intValue2 != 1) {
                    if (intValue2 == 2) {
                        EqualizerSystemSettings equalizerSettings = precisionController.getEqualizerSystemSettings();
                        equalizerSettings.activatePreset(volumePreferencesStore.getRebootEqualizerPreset().getValue(), false, equalizerSettings.getAutomationForceEqualizerOnState().getValue(), true, true);
                    }
                } else if (activatePresetDialogType.equals(ActivatePresetDialogType.SHOW_ONLY_VOLUME_PRESETS)) {
                    activatePresetDialogType = ActivatePresetDialogType.SHOW_BOTH_VOLUME_AND_EQUALIZER_PRESETS;
                } else {
                    activatePresetDialogType = ActivatePresetDialogType.ONLY_SHOW_EQUALIZER_PRESETS;
                }
                // Called every time the container exists, with NONE when no mode asked for the
                // dialog.
                ActivePresetDialogManager.showActivatePresetDialog(activatePresetDialogType);
            }
        }
    }
}
