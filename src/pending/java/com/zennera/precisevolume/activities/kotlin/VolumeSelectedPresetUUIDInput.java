/*
 * Wraps a single preset identifier string that the StoredModel and StoredField annotations bind to
 * the key selectedVolumePresetUUID.
 */
package com.zennera.precisevolume.activities.kotlin;

import unnamed.DefaultConstructorMarker;
import unnamed.StoredField;
import unnamed.StoredModel;

@StoredModel
public final class VolumeSelectedPresetUUIDInput {

    /**
     * The stored key reverses the field name's word order and so differs from ValuesField's Tasker
     * key volumeSelectedPresetUUID.
     */
    @StoredField(key = "selectedVolumePresetUUID")
    private String volumeSelectedPresetUUID;

    public VolumeSelectedPresetUUIDInput() {
        // Mask 1 makes the identifier an empty string.
        this(null, 1, null);
    }

    public VolumeSelectedPresetUUIDInput(String volumeSelectedPresetUUID) {
        // Keeps the argument as given, including null.
        this.volumeSelectedPresetUUID = volumeSelectedPresetUUID;
    }

    // A set bit 1 in mask replaces the argument with an empty string
    public VolumeSelectedPresetUUIDInput(String volumeSelectedPresetUUID, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : volumeSelectedPresetUUID);
    }
}
