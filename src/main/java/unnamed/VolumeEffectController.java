/*
 * Routes a gain slider value to one of three audio effects, chosen by the profile id in
 * profileStateFlow: DynamicsProcessing input gain, LoudnessEnhancer target gain (plain or
 * negated), or one level on every equalizer band. The slider value lives in gainState, and every
 * apply method reads it through getGainDb. When enabledFlow is true, onGainChanged pushes the new
 * gain into the matching effect. When it is false, it disables the other effects and enables the
 * profile's own. The effects live on the view model and may be null, so each access is
 * null-checked.
 */
package unnamed;

import android.media.AudioManager;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.DynamicsProcessing;
import android.media.audiofx.Equalizer;
import android.media.audiofx.LoudnessEnhancer;

import com.zennera.precisevolume.PreciseVolumeApplication;
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.functions.Function0;

public final class VolumeEffectController {
    public final PrecisionProfilesViewModel viewModel;
    public final AudioManager audioManager;
    /**
     * Holds a ProfileState whose profileId picks the branch in onGainChanged and the step
     * direction in adjustVolume.
     */
    public final MutableStateFlow profileStateFlow;
    public final MutableStateFlow enabledFlow;

    /**
     * applyEqualizerBands writes bands 0 through bandCount - 1.
     */
    public final int bandCount;

    /**
     * Raw slider value, starting at 100. Read only through getGainDb.
     */
    public final MutableStateFlow<Float> gainState;
    /**
     * The DynamicsProcessing input gain last computed. Only the enabled dynamics branch recomputes
     * it, so the disabled branch reapplies whatever value was stored last.
     */
    public float inputGain = 0.0f;

    public VolumeEffectController(
            PrecisionProfilesViewModel precisionProfilesViewModel,
            AudioManager audioManager,
            MutableStateFlow enabledFlow,
            MutableStateFlow profileStateFlow,
            int bandCount,
            Function0 updateMultiplierValues
    ) {
        this.viewModel = precisionProfilesViewModel;
        this.audioManager = audioManager;
        this.profileStateFlow = profileStateFlow;
        this.enabledFlow = enabledFlow;
        this.bandCount = bandCount;
        // With the starting value of 100, getGainDb returns 100 / 20 * -120 = -600 before any
        // change.
        this.gainState = StateFlowKt.MutableStateFlow(100.0f);
    }

    public final void onGainChanged(float f) {
        // The value is stored first so that the getGainDb calls in the branches below see it.
        this.gainState.setValue(f);


        // The value is unboxed, so enabledFlow must hold a non-null Boolean or this line throws.
        boolean isEnabled = (Boolean) this.enabledFlow.getValue();
        MutableStateFlow profileFlow = this.profileStateFlow;
        if (isEnabled) {
            String root = ((ProfileState) profileFlow.getValue()).profileId;
            if ("b6ccb10f-268f-4e14-802c-7dd0b5ceffc7".equals(root)) {
                // Divides the dB value by 100; for example, f = 10 gives getGainDb -60 and input
                // gain -0.6. This must be set before applyDynamicsGain, which reads the field.
                this.inputGain = getGainDb() / 100.0f;
                applyDynamicsGain(false);
            } else if ("62b99391-7a54-488a-a72e-374336293cb5".equals(root)) {
                // Positive gain here; the fourth profile at the call below passes true to negate
                // it.
                applyLoudnessGain(false);
            } else if ("a53e2ea4-3dde-48eb-9e62-a38833b01fd4".equals(root)) {
                applyEqualizerBands();
                PreciseVolumeApplication currentApplication = PreciseVolumeApplication.currentApplication;
            } else if ("cd5846a3-fe40-431b-9584-a57919b2f43b".equals(root)) {
                applyLoudnessGain(true);
            }
        } else {
            String root = ((ProfileState) profileFlow.getValue()).profileId;
            PrecisionProfilesViewModel viewModel = this.viewModel;

            // Each case disables the other two effects before enabling its own, so the profile's
            // effect ends up enabled and the rest disabled wherever they exist.
            if ("62b99391-7a54-488a-a72e-374336293cb5".equals(root)) {
                AudioEffect dynamicsProcessing = viewModel.dynamicsProcessing;
                if (dynamicsProcessing != null) dynamicsProcessing.setEnabled(false);
                AudioEffect equalizer = viewModel.equalizer;
                if (equalizer != null) equalizer.setEnabled(false);
                // Bit 2 in the last argument makes the helper pass useProfileDir false. With b
                // false the volume is not written, so the net effect is resetting the loudness
                // target gain to 0 and refreshing.
                adjustVolumeDefault(this, false, 2);
                AudioEffect loudnessEnhancer = viewModel.loudnessEnhancer;
                if (loudnessEnhancer != null) loudnessEnhancer.setEnabled(true);
            }
            else if ("b6ccb10f-268f-4e14-802c-7dd0b5ceffc7".equals(root)) {
                AudioEffect loudnessEnhancer = viewModel.loudnessEnhancer;
                if (loudnessEnhancer != null) loudnessEnhancer.setEnabled(false);
                AudioEffect equalizer = viewModel.equalizer;
                if (equalizer != null) equalizer.setEnabled(false);

                DynamicsProcessing dynamicsProcessing = viewModel.dynamicsProcessing;
                // Reapplies the stored inputGain rather than computing it from the new slider
                // value.
                if (dynamicsProcessing != null) dynamicsProcessing.setInputGainAllChannelsTo(this.inputGain);
                AudioEffect dynamicsProcessing2 = viewModel.dynamicsProcessing;
                if (dynamicsProcessing2 != null) dynamicsProcessing2.setEnabled(true);
            }
            else if ("a53e2ea4-3dde-48eb-9e62-a38833b01fd4".equals(root)) {
                AudioEffect dynamicsProcessing = viewModel.dynamicsProcessing;
                if (dynamicsProcessing != null) dynamicsProcessing.setEnabled(false);
                AudioEffect loudnessEnhancer = viewModel.loudnessEnhancer;
                if (loudnessEnhancer != null) loudnessEnhancer.setEnabled(false);
                // With false the volume is not written, but this still disables the equalizer,
                // which the next lines enable again.
                stepVolumeDown(false);
                AudioEffect equalizer = viewModel.equalizer;
                if (equalizer != null) equalizer.setEnabled(true);
            }
            else if ("cd5846a3-fe40-431b-9584-a57919b2f43b".equals(root)) {
                AudioEffect dynamicsProcessing = viewModel.dynamicsProcessing;
                if (dynamicsProcessing != null) dynamicsProcessing.setEnabled(false);
                AudioEffect equalizer = viewModel.equalizer;
                if (equalizer != null) equalizer.setEnabled(false);
                // The volume step is computed from the profile but not written because b is false;
                // only the target gain reset and the refresh take effect.
                adjustVolume(false, true);
                AudioEffect loudnessEnhancer = viewModel.loudnessEnhancer;
                if (loudnessEnhancer != null) loudnessEnhancer.setEnabled(true);
            }
        }
    }

    /**
     * With reverseSign the dB value flips sign; for example, a slider value of 5 gives -30, or +30
     * when reversed.
     */
    public final void applyLoudnessGain(boolean reverseSign) {
        float gainDb = getGainDb() * (reverseSign ? -1 : 1);
        PrecisionProfilesViewModel viewModel = this.viewModel;
        viewModel.releasePlayerAndEffects();

        AudioEffect loudnessEnhancer = viewModel.loudnessEnhancer;
        if (loudnessEnhancer != null) {
            try {
                if (loudnessEnhancer.hasControl()) {
                    LoudnessEnhancer enhancer = viewModel.loudnessEnhancer;
                    // LoudnessEnhancer takes its target in millibels as an int, so the float is
                    // truncated toward zero.
                    enhancer.setTargetGain((int) gainDb);
                    PreciseVolumeApplication currentApplication = PreciseVolumeApplication.currentApplication;
                }
            } catch (Exception e) {
            }
        }
    }

    public final void applyDynamicsGain(boolean b) {
        PrecisionProfilesViewModel viewModel = this.viewModel;
        AudioManager manager = this.audioManager;

        manager.getStreamVolume(AudioManager.STREAM_MUSIC);
        PreciseVolumeApplication currentApplication = PreciseVolumeApplication.currentApplication;
        AppContextHolder.refresh();
        PreciseVolumeApplication.Companion.scheduleDelayedReload();

        // When b is set, raises STREAM_MUSIC one step; flags 0 shows no volume UI.
        if (b) {
            manager.setStreamVolume(AudioManager.STREAM_MUSIC, manager.getStreamVolume(AudioManager.STREAM_MUSIC) + 1, 0);
        }

        getGainDb();
        try {
            AudioEffect dynamicsProcessing = viewModel.dynamicsProcessing;
            if (dynamicsProcessing != null && dynamicsProcessing.hasControl()) {
                DynamicsProcessing ducs = viewModel.dynamicsProcessing;
                if (ducs != null) {
                    // Uses the inputGain field as it stands, so callers must update it first, as
                    // onGainChanged does.
                    ducs.setInputGainAllChannelsTo(this.inputGain);
                }
                AudioEffect dynamicsProcessing2 = viewModel.dynamicsProcessing;
                if (dynamicsProcessing2 != null) dynamicsProcessing2.setEnabled(true);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Every band gets the same level. A slider value of 20 gives -120, so each band is set to -120
     * millibels.
     */
    public final void applyEqualizerBands() {
        float gainDb = getGainDb();
        PrecisionProfilesViewModel viewModel = this.viewModel;
        if (viewModel.equalizer != null) {
            try {
                AudioEffect equalizerEffect = viewModel.equalizer;
                if (equalizerEffect != null && equalizerEffect.hasControl()) {
                    for (int i = 0; i < this.bandCount; i++) {
                        Equalizer equalizer = viewModel.equalizer;
                        if (equalizer != null) {
                            // The narrowing cast to short wraps values outside -32768..32767; for
                            // example, a slider value of 6000 gives -36000, which does not survive
                            // the cast.
                            equalizer.setBandLevel((short) i, (short) gainDb);
                        }
                    }
                    AudioEffect equalizer2 = viewModel.equalizer;
                    if (equalizer2 != null) equalizer2.setEnabled(true);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * The lowered volume is written only when b is true, but the equalizer is disabled whatever b
     * is.
     */
    public final void stepVolumeDown(boolean b) {
        AudioManager audioManager = this.audioManager;
        int currentVol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int nextVol = currentVol - 1;

        PreciseVolumeApplication currentApplication = PreciseVolumeApplication.currentApplication;
        AppContextHolder.refresh();
        PreciseVolumeApplication.Companion.scheduleDelayedReload();

        if (b) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, nextVol, 0);
        }

        AudioEffect equalizer = this.viewModel.equalizer;
        if (equalizer != null) {
            equalizer.setEnabled(false);
        }
    }

    /**
     * When useProfileDir is set, the volume steps up one for the one matched id and down one for
     * every other id. It is written only when b is true.
     */
    public final void adjustVolume(boolean b, boolean useProfileDir) {
        AudioManager audioManager = this.audioManager;
        int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        if (useProfileDir) {
            String profileId = ((ProfileState) this.profileStateFlow.getValue()).profileId;

            com.zennera.precisevolume.data.injection.SharedFunctionality appContainer = PrecisionProfilesViewModel.Companion.getDataComponent();
            if (profileId.equals("62b99391-7a54-488a-a72e-374336293cb5")) {
                volume += 1;
            } else {
                volume -= 1;
            }
        }

        PreciseVolumeApplication currentApplication = PreciseVolumeApplication.currentApplication;
        PrecisionProfilesViewModel viewModel = this.viewModel;
        AudioEffect loudnessEnhancer = viewModel.loudnessEnhancer;
        // The loudness target gain is reset to 0 whenever the enhancer has control, regardless of
        // either flag.
        if (loudnessEnhancer != null && loudnessEnhancer.hasControl()) {
            LoudnessEnhancer enhancer = viewModel.loudnessEnhancer;
            if (enhancer != null) enhancer.setTargetGain(0);
        }

        AppContextHolder.refresh();
        PreciseVolumeApplication.Companion.scheduleDelayedReload();
        if (b) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        }
    }

    /**
     * If bit 2 of i is set, b is ignored and useProfileDir is false. The first argument is always
     * false, so this call never writes the volume.
     */
    public static void adjustVolumeDefault(VolumeEffectController controller, boolean b, int i) {
        controller.adjustVolume(false, (i & 2) != 0 ? false : b);
    }

    /**
     * Converts the slider value at -6 dB per unit: 0 gives 0, 10 gives -60, and 100 gives -600.
     */
    public final float getGainDb() {
        return (((Number) this.gainState.getValue()).floatValue() / 20.0f) * -120;
    }
}
