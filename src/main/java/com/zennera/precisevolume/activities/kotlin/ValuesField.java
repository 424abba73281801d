/*
 * Holds the three inputs of a Tasker plugin action: a Float named mediaVolumeLog and two preset
 * identifier strings, each bound to a Tasker input key by @TaskerInputField. The chained
 * constructors fill missing arguments with -1.0f or empty strings.
 */
package com.zennera.precisevolume.activities.kotlin;

import com.joaomgcd.taskerpluginlibrary.input.TaskerInputField;
import com.joaomgcd.taskerpluginlibrary.input.TaskerInputRoot;

import kotlin.jvm.internal.DefaultConstructorMarker;

@TaskerInputRoot
public final class ValuesField {

    /**
     * The key puts "volume" first while the field name puts "selected" first; code that reads this
     * input by key must use the key string.
     */
    @TaskerInputField(key = "volumeSelectedPresetUUID")
    private String selectedVolumePresetUUID;

    public ValuesField() {
        // Mask 7 sets all three bits, giving mediaVolumeLog -1.0f and two empty UUID strings.
        this(null, null, null, 7, null);
    }

    public ValuesField(Float mediaVolumeLog) {
        // Mask 6 keeps the given volume and defaults both UUIDs; for example ValuesField(0.5f)
        // holds 0.5f, "" and "".
        this(mediaVolumeLog, null, null, 6, null);
    }

    public ValuesField(Float mediaVolumeLog, String selectedVolumePresetUUID) {
        // Mask 4 defaults only the equalizer UUID.
        this(mediaVolumeLog, selectedVolumePresetUUID, null, 4, null);
    }

    public ValuesField(Float mediaVolumeLog, String selectedVolumePresetUUID, String selectedEqualizerPresetUUID) {
        // Stores the arguments as given, so a null passed here stays null; only the mask
        // constructor substitutes defaults.
        this.mediaVolumeLog = mediaVolumeLog;
        this.selectedVolumePresetUUID = selectedVolumePresetUUID;
        this.selectedEqualizerPresetUUID = selectedEqualizerPresetUUID;
    }

    // Each set bit of mask replaces the matching argument with its default value
    public ValuesField(Float mediaVolumeLog, String selectedVolumePresetUUID, String selectedEqualizerPresetUUID, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Float.valueOf(-1.0f) : mediaVolumeLog, (mask & 2) != 0 ? "" : selectedVolumePresetUUID, (mask & 4) != 0 ? "" : selectedEqualizerPresetUUID);
    }

    @TaskerInputField(key = "equalizerSelectedPresetUUID")
    private String selectedEqualizerPresetUUID;

    @TaskerInputField(key = "mediaVolumeLog")
    private Float mediaVolumeLog;

    public final Float getMediaVolumeLog() {
        return this.mediaVolumeLog;
    }

    public final String getSelectedEqualizerPresetUUID() {
        return this.selectedEqualizerPresetUUID;
    }

    public final String getSelectedVolumePresetUUID() {
        return this.selectedVolumePresetUUID;
    }
}
