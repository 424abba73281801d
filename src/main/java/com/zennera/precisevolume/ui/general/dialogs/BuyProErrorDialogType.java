/*
 * Eleven bare constants with no fields or methods; reordering them shifts each ordinal() value.
 */
package com.zennera.precisevolume.ui.general.dialogs;

public enum BuyProErrorDialogType {
    GENERIC,
    MAX_VOLUME_PRESETS,
    MAX_EQUALIZER_PRESETS,
    REPLACEMENT_DIALOG,
    AUTOMATION_GENERIC,
    NOTIFICATIONS_GENERIC,
    LOCK_NOTES_SHORTCUT,
    EQUALIZER_EFFECT,
    PRESET_EXTRA_OPTIONS,
    VOLUME_STEPS,
    VOLUME_INCREMENTS
}
