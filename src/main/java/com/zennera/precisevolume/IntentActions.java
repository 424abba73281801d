package com.zennera.precisevolume;

/**
 * Actions of the app's own intents. Older classes name the same action differently, so several
 * constants share one value.
 */
public final class IntentActions {
    /** Opens ActivatePresetDialog's preset chooser. */
    public static final String PROMPT_PRESET = "com.zennera.precisevolume.IntentAction.SHOW_PRESET_DIALOG";
    public static final String promptPreset = PROMPT_PRESET;
    public static final String ACTION_ACTIVATE_PRESET = PROMPT_PRESET;
    public static final String ACTION_MAIN_TRIGGER = PROMPT_PRESET;
    public static final String CHOOSE_PRESET = PROMPT_PRESET;

    /** Applies a preset without asking; handled by IntentHandlerReceiver. */
    public static final String ACTIVATE_PRESET = "com.zennera.precisevolume.IntentAction.ACTIVATE_PRESET";
    public static final String activatePreset = ACTIVATE_PRESET;
    public static final String APPLY_PRESET = ACTIVATE_PRESET;

    /** Sent after the equalizer's effects or their settings changed. */
    public static final String ACTION_EQUALIZER_CHANGED = "com.zennera.precisevolume.IntentAction.EQUALIZER_CHANGED";
    public static final String ACTION_EQUALIZER_UPDATE = ACTION_EQUALIZER_CHANGED;
    public static final String EQUALIZER_CHANGED = ACTION_EQUALIZER_CHANGED;

    public static final String ACTION_MANAGE_PRESETS = "com.zennera.precisevolume.IntentAction.MANAGE_PRESETS";
    public static final String OPEN_PRESETS = ACTION_MANAGE_PRESETS;

    private IntentActions() {
    }
}
