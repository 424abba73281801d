package com.zennera.precisevolume.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zennera.precisevolume.ApplicationScope;
import com.zennera.precisevolume.PreciseVolumeApplication;
import com.zennera.precisevolume.R;
import com.zennera.precisevolume.precision.EqualizerSystemSettings;
import com.zennera.precisevolume.precision.PrecisionController;

import kotlinx.coroutines.flow.o;

import unnamed.AppContextHolder;
import unnamed.CoroutineBuilders;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineJobs;
import unnamed.ReceiverManager;
import unnamed.StringComparison;
import unnamed.lr;

/**
 * One class serves three broadcasts; the mode fixed at construction picks which action is checked
 * and handled.
 */
public final class ConfigurationReceiver extends BroadcastReceiver {
    // Selects which broadcast this receiver handles
    public final int mode;
    public final ReceiverManager manager;

    /**
     * Mode 0 handles AUTO_EQ_SETTINGS_CHANGED, 1 handles EQUALIZER_SETTINGS_UPDATED, and any other
     * value handles VOLUME_PRESETS_UPDATED.
     */
    public ConfigurationReceiver(ReceiverManager manager, int mode) {
        super();
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int mode = this.mode;
        ReceiverManager manager = this.manager;
        switch (mode) {
            case 0:
                // Each mode ignores broadcasts whose action is not its own.
                lr.q(context, "context");
                lr.q(intent, "intent");
                if (StringComparison.isEqual(intent.getAction(), "com.zennera.INTENT_AUTO_EQ_SETTINGS_CHANGED", false)) {
                    EqualizerSystemSettings equalizerSettings = manager.precisionController.getEqualizerSettings();
                    // Re-reads the stored selection into the flow, with null turned into an empty
                    // string, so in-memory state matches preferences.
                    String selectedFile = equalizerSettings.getStringPreference("autoEqSelectedFile", "");
                    if (selectedFile == null) {
                        selectedFile = "";
                    }
                    o selectedFileFlow = equalizerSettings.autoEqSelectedFile;
                    selectedFileFlow.h(selectedFile);
                    String currentValue = (String) selectedFileFlow.getValue();
                    // Launched only after the flow already holds the newly read value.
                    CoroutineBuilders.launch(CoroutineDispatchers.scope, CoroutineJobs.createJob().plus(ApplicationScope.coroutineContext), null, new ReceiverManager$autoEqPreferencesUpdatedReceiver$1$onReceive$1(manager, null), 2);
                    return;
                }
                return;
            case 1:
                lr.q(context, "context");
                lr.q(intent, "intent");
                if (StringComparison.isEqual(intent.getAction(), "com.zennera.INTENT_EQUALIZER_SETTINGS_UPDATED", false)) {
                    String stringExtra = intent.getStringExtra("key");
                    if (stringExtra == null) {
                        stringExtra = "";
                    }
                    // Only the key "reset" acts; a missing key does nothing.
                    if (stringExtra.equals("reset")) {
                        EqualizerSystemSettings equalizerSettings = manager.precisionController.getEqualizerSettings();
                        // Every effect value is reset and saved first, then the enabled flags are
                        // cleared, then the processors are updated once at the end.
                        equalizerSettings.resetLimiter(false);
                        Float valueOf = Float.valueOf(0.0f);
                        equalizerSettings.channelBalanceLeftStrength.h(valueOf);
                        equalizerSettings.channelBalanceRightStrength.h(valueOf);
                        equalizerSettings.saveChannelBalance();
                        equalizerSettings.resetCompressor(false);
                        EqualizerSystemSettings.setVirtualizerStrength(equalizerSettings, 0.0f, 2);
                        equalizerSettings.saveVirtualizer();
                        equalizerSettings.resetGraphicEq(false);
                        EqualizerSystemSettings.setReverbRoomSize(equalizerSettings, 0, 2);
                        equalizerSettings.saveReverbRoomSize();
                        EqualizerSystemSettings.setAutoEqSelectedFile(equalizerSettings, "", 6);
                        // Disables every stage whose values were reset above, auto EQ included.
                        equalizerSettings.setLimiterEnabled(false, true, false);
                        equalizerSettings.setChannelBalanceEnabled(false, true, false);
                        EqualizerSystemSettings.setCompressorEnabled(equalizerSettings, false, true, 4);
                        equalizerSettings.setVirtualizerEnabledState(false, true, false);
                        equalizerSettings.setGraphicEqEnabledState(false, true, false);
                        EqualizerSystemSettings.setReverbEnabled(equalizerSettings, false, true, 8);
                        equalizerSettings.setAutoEqEnabledState(false, true, false);
                        PrecisionController precisionController = equalizerSettings.volumePrecisionManager;
                        // Pushes the cleared settings to the processors after all state changes,
                        // so each update sees the final values.
                        precisionController.updateDynamicsProcessing(true);
                        precisionController.updateLoudnessEnhancer(true);
                        precisionController.updateEqualizer();
                        precisionController.updateVirtualizer(true, false);
                        PrecisionController.updateReverb$default(precisionController, true, 2);
                        PreciseVolumeApplication application = PreciseVolumeApplication.currentApplication;
                        // Message text comes from the application resources and is shown through
                        // the settings' context.
                        String string = AppContextHolder.getApplication().getString(R.string.eq_reset_all_values_message);
                        lr.p(string, "getString(...)");
                        EqualizerSystemSettings.showToast(equalizerSettings.appContext, string);
                        return;
                    }
                    return;
                }
                return;
            default:
                lr.q(context, "context");
                lr.q(intent, "intent");
                if (StringComparison.isEqual(intent.getAction(), "com.zennera.INTENT_VOLUME_PRESETS_UPDATED", false)) {
                    // Only the volume presets are reloaded; nothing else changes.
                    manager.precisionController.reloadVolumePresets();
                    PreciseVolumeApplication currentApplication = PreciseVolumeApplication.currentApplication;
                    return;
                }
                return;
        }
    }
}
