/*
 * One receiver class serves three broadcasts, picked by the mode fixed at construction: mode 0
 * reloads the auto-EQ file choice, mode 1 resets every equalizer effect when asked, and any other
 * mode reloads the volume presets. Each branch first checks the intent's action and ignores
 * anything else. All branches reach the audio engine through the manager's precisionController,
 * and the manager is also handed to the background auto-EQ task.
 */
package com.zennera.precisevolume.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zennera.precisevolume.PreciseVolumeApplication;
import com.zennera.precisevolume.R;
import com.zennera.precisevolume.precision.EqualizerSystemSettings;
import com.zennera.precisevolume.precision.VolumePrecisionManager;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.AppContextHolder;
import unnamed.ReceiverManager;

public final class ConfigurationReceiver extends BroadcastReceiver {
    // Selects which broadcast this receiver handles
    public final int mode;
    /**
     * Source of precisionController in every branch and the argument of the auto-EQ update task.
     */
    public final ReceiverManager manager;

    /**
     * The mode is not validated; values other than 0 and 1 all reach the volume-preset branch.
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
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                if ("com.zennera.INTENT_AUTO_EQ_SETTINGS_CHANGED".equals(intent.getAction())) {
                    EqualizerSystemSettings equalizerSettings = manager.precisionController.getEqualizerSystemSettings();
                    // A missing preference yields the empty default and a null result is mapped to
                    // it too, so the flow never receives null.
                    String selectedFile = equalizerSettings.getStringPreference("autoEqSelectedFile", "");
                    if (selectedFile == null) {
                        selectedFile = "";
                    }
                    MutableStateFlow<String> selectedFileFlow = equalizerSettings.getAutoEqSelectedFileRef();
                    selectedFileFlow.setValue(selectedFile);
                    String currentValue = (String) selectedFileFlow.getValue();
                    // The update runs on the default dispatcher under a fresh SupervisorJob in
                    // GlobalScope, so onReceive returns at once and the task is not tied to this
                    // receiver; by then the state flow already holds the new file.
                    BuildersKt.launch(GlobalScope.INSTANCE, SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()), CoroutineStart.DEFAULT,
                            (scope, continuation) -> AutoEqPreferencesUpdateTaskKt.autoEqPreferencesUpdateTask(manager, continuation));
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                if ("com.zennera.INTENT_EQUALIZER_SETTINGS_UPDATED".equals(intent.getAction())) {
                    // A missing key becomes empty, so only an explicit reset value triggers the
                    // reset.
                    String stringExtra = intent.getStringExtra("key");
                    if (stringExtra == null) {
                        stringExtra = "";
                    }
                    if (stringExtra.equals("reset")) {
                        // Values are reset and saved first, then every module is switched off, and
                        // only then does the engine rebuild its effects, so the rebuild sees the
                        // final state.
                        EqualizerSystemSettings equalizerSettings = manager.precisionController.getEqualizerSystemSettings();
                        equalizerSettings.resetLimiter(false);
                        // One boxed zero is shared by both balance sides before they are saved
                        // together.
                        Float valueOf = Float.valueOf(0.0f);
                        equalizerSettings.getChannelBalanceLeftStrength().setValue(valueOf);
                        equalizerSettings.getChannelBalanceRightStrength().setValue(valueOf);
                        equalizerSettings.saveChannelBalance();
                        equalizerSettings.resetCompressor(false);
                        equalizerSettings.setVirtualizerStrength(0.0f, true);
                        equalizerSettings.saveVirtualizer();
                        equalizerSettings.resetGraphicEq(false);
                        equalizerSettings.setReverbRoomSize(0, true);
                        equalizerSettings.saveReverbRoomSize();
                        // The auto-EQ file choice is cleared along with the other effect values.
                        equalizerSettings.setAutoEqSelectedFile("", true);
                        equalizerSettings.setLimiterEnabled(false, true, false);
                        equalizerSettings.setChannelBalanceEnabled(false, true, false);
                        equalizerSettings.setCompressorEnabled(false, true, true);
                        equalizerSettings.toggleVirtualizerEnabled(false, true, false);
                        equalizerSettings.setGraphicEqEnabled(false, true, false);
                        equalizerSettings.toggleReverbEnabled(false, true, true, true);
                        equalizerSettings.setAutoEqEnabled(false, true, false);
                        VolumePrecisionManager precisionController = manager.precisionController;
                        // Dynamics processing, loudness enhancer, equalizer, virtualizer and
                        // reverb are each rebuilt from the reset settings.
                        precisionController.updateDynamicsProcessing(true);
                        precisionController.updateLoudnessEnhancer(true);
                        precisionController.updateEqualizer();
                        precisionController.updateVirtualizer(true, false);
                        precisionController.updateReverbEffect(true, false);
                        PreciseVolumeApplication application = PreciseVolumeApplication.currentApplication;
                        // The confirmation toast text comes from a string resource.
                        String string = AppContextHolder.getApplication().getString(R.string.eq_reset_all_values_message);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        equalizerSettings.showToast(context, string);
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                // Reached for every mode other than 0 and 1.
                if ("com.zennera.INTENT_VOLUME_PRESETS_UPDATED".equals(intent.getAction())) {
                    manager.precisionController.loadPresets();
                    PreciseVolumeApplication currentApplication = PreciseVolumeApplication.currentApplication;
                    return;
                }
                return;
        }
    }
}
