/*
 * Holds one volume preset as a mutable record: per-stream volume levels, ringer and do-not-disturb
 * modes, equalizer, headphone-limit and increment settings, display data and a map of strings. The
 * full constructor stores every argument as given, and the bitmask constructor fills chosen
 * arguments with defaults before delegating to it. copyWithUuid rebuilds a preset that differs
 * only in uuid. equals, hashCode and toString each walk the same 28 fields, so two presets compare
 * equal only when every field matches.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Objects;

/**
 * Fields are public, so code can reassign the non-final ones at any time; the final ones, such as
 * strings and the headphone-limit settings, stay fixed after construction, though the strings map
 * itself can still be changed in place.
 */
public final class VolumePresetData {
    public String activateEqualizerPresetUUID;
    public Float alarmVolume;
    public Float callVolume;
    public Color color;
    public final Boolean enableCallVolume;
    public Boolean equalizerEnabled;
    public String icon;
    /**
     * Always null when built through the bitmask constructor, which takes no iconId argument and
     * passes null in its place.
     */
    public Integer iconId;
    /**
     * The only volume that the bitmask constructor defaults to 0.0f; every other volume it
     * defaults, and the headphone-limit, increment and ceiling values, become null instead.
     */
    public Float mediaVolume;
    /**
     * The primary constructor accepts null here, but hashCode calls name.hashCode() directly and
     * copyWithUuid rejects a null name, so both need it non-null.
     */
    public String name;
    public Float notificationVolume;
    public Float ringerVolume;
    public Integer ringerMode;
    public Integer toggleDoNotDisturbMode;
    public final String lastActivatedPreset;
    public final String lastManuallyActivatedPreset;
    /**
     * Non-null after the primary constructor, which rejects a null map; hashCode dereferences it
     * directly, and copies made by copyWithUuid hold this same instance.
     */
    public final HashMap<String, String> strings;
    public Float systemVolume;
    /**
     * Becomes Boolean.FALSE rather than null when bit 134217728 of the bitmask constructor is set.
     */
    public Boolean volumeIncrementsRoundToNearest;
    public Boolean includeInMainList;
    public String uuid;
    public Boolean hideFromActivatePresetDialog;
    public final Boolean splitRinger;
    public final Boolean combineAllVolumes;
    public Float volumeCeilingValue;
    public final Boolean headphoneLimitEnabled;
    public final Float headphoneLimitValue;
    public Float volumeIncrementsValue;

    /**
     * Stores each argument exactly as given with no range checks; volumes, modes and flags may all
     * be null, and only strings is checked for null.
     */
    public VolumePresetData(String name, String uuid, String lastActivatedPreset, String lastManuallyActivatedPreset, Boolean splitRinger, Boolean enableCallVolume, Boolean headphoneLimitEnabled, Boolean combineAllVolumes, String activateEqualizerPresetUUID, Boolean equalizerEnabled, Float headphoneLimitValue, Float volumeIncrementsValue, Float volumeCeilingValue, Float mediaVolume, Float ringerVolume, Float notificationVolume, Float systemVolume, Float callVolume, Float alarmVolume, Integer ringerMode, Integer toggleDoNotDisturbMode, String icon, Integer iconId, Boolean hideFromActivatePresetDialog, Boolean includeInMainList, HashMap<String, String> strings, Color color, Boolean volumeIncrementsRoundToNearest) {
        // Runs before any field is assigned, so a null strings map makes the whole construction
        // fail.
        Intrinsics.checkNotNullParameter(strings, "strings");
        this.name = name;
        this.uuid = uuid;
        this.lastActivatedPreset = lastActivatedPreset;
        this.lastManuallyActivatedPreset = lastManuallyActivatedPreset;
        this.splitRinger = splitRinger;
        this.enableCallVolume = enableCallVolume;
        this.headphoneLimitEnabled = headphoneLimitEnabled;
        this.combineAllVolumes = combineAllVolumes;
        this.activateEqualizerPresetUUID = activateEqualizerPresetUUID;
        this.equalizerEnabled = equalizerEnabled;
        this.headphoneLimitValue = headphoneLimitValue;
        this.volumeIncrementsValue = volumeIncrementsValue;
        this.volumeCeilingValue = volumeCeilingValue;
        this.mediaVolume = mediaVolume;
        this.ringerVolume = ringerVolume;
        this.notificationVolume = notificationVolume;
        this.systemVolume = systemVolume;
        this.callVolume = callVolume;
        this.alarmVolume = alarmVolume;
        this.ringerMode = ringerMode;
        this.toggleDoNotDisturbMode = toggleDoNotDisturbMode;
        this.icon = icon;
        this.iconId = iconId;
        this.hideFromActivatePresetDialog = hideFromActivatePresetDialog;
        this.includeInMainList = includeInMainList;
        this.strings = strings;
        this.color = color;
        this.volumeIncrementsRoundToNearest = volumeIncrementsRoundToNearest;
    }

    /**
     * Each getter returns its field as stored, null included, with no default substituted; only 18
     * of the 28 fields have a getter, and the rest are read through the public fields.
     */
    public final String getActivateEqualizerPresetUUID() {
        return this.activateEqualizerPresetUUID;
    }

    public final Float getAlarmVolume() {
        return this.alarmVolume;
    }

    public final Float getCallVolume() {
        return this.callVolume;
    }

    public final Color getColor() {
        return this.color;
    }

    public final Boolean getEqualizerEnabled() {
        return this.equalizerEnabled;
    }

    public final Boolean getHideFromActivatePresetDialog() {
        return this.hideFromActivatePresetDialog;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final Boolean getIncludeInMainList() {
        return this.includeInMainList;
    }

    public final Float getMediaVolume() {
        return this.mediaVolume;
    }

    public final String getName() {
        return this.name;
    }

    public final Float getNotificationVolume() {
        return this.notificationVolume;
    }

    public final Integer getRingerMode() {
        return this.ringerMode;
    }

    public final Float getRingerVolume() {
        return this.ringerVolume;
    }

    public final Float getSystemVolume() {
        return this.systemVolume;
    }

    public final Integer getToggleDoNotDisturbMode() {
        return this.toggleDoNotDisturbMode;
    }

    public final Float getVolumeCeilingValue() {
        return this.volumeCeilingValue;
    }

    public final Boolean getVolumeIncrementsRoundToNearest() {
        return this.volumeIncrementsRoundToNearest;
    }

    public final Float getVolumeIncrementsValue() {
        return this.volumeIncrementsValue;
    }

    // Each set bit of defaults replaces the matching argument with its default value.
    public VolumePresetData(String name, String uuid, String lastActivatedPreset, String lastManuallyActivatedPreset, Boolean splitRinger, Boolean enableCallVolume, Boolean headphoneLimitEnabled, Boolean combineAllVolumes, String activateEqualizerPresetUUID, Boolean equalizerEnabled, Float headphoneLimitValue, Float volumeIncrementsValue, Float volumeCeilingValue, Float mediaVolume, Float ringerVolume, Float notificationVolume, Float systemVolume, Float callVolume, Float alarmVolume, Integer ringerMode, Integer toggleDoNotDisturbMode, String icon, Boolean hideFromActivatePresetDialog, Boolean includeInMainList, Color color, Boolean volumeIncrementsRoundToNearest, int defaults) {
        // Bit 2^i of defaults belongs to argument i counting from 0, so bit 4 is
        // lastActivatedPreset and bit 8192 is mediaVolume; the bits for name and uuid are never
        // tested, so both always pass through. For example, defaults = 8192 | 33554432 = 33562624
        // sets mediaVolume to 0.0f and strings to a new empty HashMap, while the other arguments
        // pass through unchanged apart from iconId, which is always null.
        this(name, uuid, (defaults & 4) != 0 ? null : lastActivatedPreset, (defaults & 8) != 0 ? null : lastManuallyActivatedPreset, (defaults & 16) != 0 ? null : splitRinger, (defaults & 32) != 0 ? null : enableCallVolume, (defaults & 64) != 0 ? null : headphoneLimitEnabled, (defaults & 128) != 0 ? null : combineAllVolumes, (defaults & 256) != 0 ? null : activateEqualizerPresetUUID, (defaults & 512) != 0 ? null : equalizerEnabled, (defaults & 1024) != 0 ? null : headphoneLimitValue, (defaults & 2048) != 0 ? null : volumeIncrementsValue, (defaults & 4096) != 0 ? null : volumeCeilingValue, (defaults & 8192) != 0 ? Float.valueOf(0.0f) : mediaVolume, (defaults & 16384) != 0 ? null : ringerVolume, (defaults & 32768) != 0 ? null : notificationVolume, (defaults & 65536) != 0 ? null : systemVolume, (defaults & 131072) != 0 ? null : callVolume, (defaults & 262144) != 0 ? null : alarmVolume, (defaults & 524288) != 0 ? null : ringerMode, (defaults & 1048576) != 0 ? null : toggleDoNotDisturbMode, (defaults & 2097152) != 0 ? null : icon, null, (defaults & 8388608) != 0 ? null : hideFromActivatePresetDialog, (defaults & 16777216) != 0 ? null : includeInMainList, (defaults & 33554432) != 0 ? new HashMap() : null, (defaults & 67108864) != 0 ? null : color, (defaults & 134217728) != 0 ? Boolean.FALSE : volumeIncrementsRoundToNearest);
    }

    /**
     * Builds a new preset equal to source in every field except uuid, which takes the given value.
     */
    public static VolumePresetData copyWithUuid(VolumePresetData source, String uuid) {
        String name = source.name;
        // The same map instance is passed on, so the copy and source share strings and a change
        // through one shows in the other.
        HashMap<String, String> strings = source.strings;
        // Throws here when source has a null name or strings map, before any copy is built.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(strings, "strings");
        return new VolumePresetData(name, uuid, source.lastActivatedPreset, source.lastManuallyActivatedPreset, source.splitRinger, source.enableCallVolume, source.headphoneLimitEnabled, source.combineAllVolumes, source.activateEqualizerPresetUUID, source.equalizerEnabled, source.headphoneLimitValue, source.volumeIncrementsValue, source.volumeCeilingValue, source.mediaVolume, source.ringerVolume, source.notificationVolume, source.systemVolume, source.callVolume, source.alarmVolume, source.ringerMode, source.toggleDoNotDisturbMode, source.icon, source.iconId, source.hideFromActivatePresetDialog, source.includeInMainList, strings, source.color, source.volumeIncrementsRoundToNearest);
    }

    /** copyWithUuid under the name the lowered manage-list pieces call it by. */
    public static VolumePresetData copyWithName(VolumePresetData source, String uuid) {
        // The second argument replaces uuid; the name is always kept from source.
        return copyWithUuid(source, uuid);
    }

    /**
     * Compares all 28 fields with Intrinsics.areEqual, which treats two nulls as equal and
     * otherwise defers to equals; for the Float fields that means NaN matches NaN but 0.0f and
     * -0.0f differ.
     */
    @Override
    public final boolean equals(Object other) {
        // Identity short-circuit avoids the field-by-field walk when both references are the same
        // object.
        if (this == other) {
            return true;
        }
        // Rejects null and every other type; because the class is final, no subclass can make
        // equality asymmetric.
        if (!(other instanceof VolumePresetData)) {
            return false;
        }
        VolumePresetData data = (VolumePresetData) other;
        return Intrinsics.areEqual(this.name, data.name)
                && Intrinsics.areEqual(this.uuid, data.uuid)
                && Intrinsics.areEqual(this.lastActivatedPreset, data.lastActivatedPreset)
                && Intrinsics.areEqual(this.lastManuallyActivatedPreset, data.lastManuallyActivatedPreset)
                && Intrinsics.areEqual(this.splitRinger, data.splitRinger)
                && Intrinsics.areEqual(this.enableCallVolume, data.enableCallVolume)
                && Intrinsics.areEqual(this.headphoneLimitEnabled, data.headphoneLimitEnabled)
                && Intrinsics.areEqual(this.combineAllVolumes, data.combineAllVolumes)
                && Intrinsics.areEqual(this.activateEqualizerPresetUUID, data.activateEqualizerPresetUUID)
                && Intrinsics.areEqual(this.equalizerEnabled, data.equalizerEnabled)
                && Intrinsics.areEqual(this.headphoneLimitValue, data.headphoneLimitValue)
                && Intrinsics.areEqual(this.volumeIncrementsValue, data.volumeIncrementsValue)
                && Intrinsics.areEqual(this.volumeCeilingValue, data.volumeCeilingValue)
                && Intrinsics.areEqual(this.mediaVolume, data.mediaVolume)
                && Intrinsics.areEqual(this.ringerVolume, data.ringerVolume)
                && Intrinsics.areEqual(this.notificationVolume, data.notificationVolume)
                && Intrinsics.areEqual(this.systemVolume, data.systemVolume)
                && Intrinsics.areEqual(this.callVolume, data.callVolume)
                && Intrinsics.areEqual(this.alarmVolume, data.alarmVolume)
                && Intrinsics.areEqual(this.ringerMode, data.ringerMode)
                && Intrinsics.areEqual(this.toggleDoNotDisturbMode, data.toggleDoNotDisturbMode)
                && Intrinsics.areEqual(this.icon, data.icon)
                && Intrinsics.areEqual(this.iconId, data.iconId)
                && Intrinsics.areEqual(this.hideFromActivatePresetDialog, data.hideFromActivatePresetDialog)
                && Intrinsics.areEqual(this.includeInMainList, data.includeInMainList)
                && Intrinsics.areEqual(this.strings, data.strings)
                && Intrinsics.areEqual(this.color, data.color)
                && Intrinsics.areEqual(this.volumeIncrementsRoundToNearest, data.volumeIncrementsRoundToNearest);
    }

    /**
     * Folds the same 28 fields as equals, in the same order, using Objects.hashCode so null fields
     * add 0; name and strings are read directly and throw on null. Presets that are equal
     * therefore always hash alike.
     */
    @Override
    public final int hashCode() {
        // The running value r starts as name's hash times 31, and each later field h turns r into
        // (r + h) * 31; int overflow simply wraps, so large values are expected.
        int result = this.name.hashCode() * 31;
        result = (result + Objects.hashCode(this.uuid)) * 31;
        result = (result + Objects.hashCode(this.lastActivatedPreset)) * 31;
        result = (result + Objects.hashCode(this.lastManuallyActivatedPreset)) * 31;
        result = (result + Objects.hashCode(this.splitRinger)) * 31;
        result = (result + Objects.hashCode(this.enableCallVolume)) * 31;
        result = (result + Objects.hashCode(this.headphoneLimitEnabled)) * 31;
        result = (result + Objects.hashCode(this.combineAllVolumes)) * 31;
        result = (result + Objects.hashCode(this.activateEqualizerPresetUUID)) * 31;
        result = (result + Objects.hashCode(this.equalizerEnabled)) * 31;
        result = (result + Objects.hashCode(this.headphoneLimitValue)) * 31;
        result = (result + Objects.hashCode(this.volumeIncrementsValue)) * 31;
        result = (result + Objects.hashCode(this.volumeCeilingValue)) * 31;
        result = (result + Objects.hashCode(this.mediaVolume)) * 31;
        result = (result + Objects.hashCode(this.ringerVolume)) * 31;
        result = (result + Objects.hashCode(this.notificationVolume)) * 31;
        result = (result + Objects.hashCode(this.systemVolume)) * 31;
        result = (result + Objects.hashCode(this.callVolume)) * 31;
        result = (result + Objects.hashCode(this.alarmVolume)) * 31;
        result = (result + Objects.hashCode(this.ringerMode)) * 31;
        result = (result + Objects.hashCode(this.toggleDoNotDisturbMode)) * 31;
        result = (result + Objects.hashCode(this.icon)) * 31;
        result = (result + Objects.hashCode(this.iconId)) * 31;
        result = (result + Objects.hashCode(this.hideFromActivatePresetDialog)) * 31;
        result = (result + Objects.hashCode(this.includeInMainList)) * 31;
        // Operands are swapped compared with the other steps, but since addition commutes the
        // result is the same as (result + strings.hashCode()) * 31.
        result = (this.strings.hashCode() + result) * 31;
        Color color = this.color;
        result = (result + Objects.hashCode(color)) * 31;
        // The last field is added without the trailing multiply by 31.
        return result + Objects.hashCode(this.volumeIncrementsRoundToNearest);
    }

    @Override
    public final String toString() {
        // Lists every field as name=value in constructor order, printing null fields as null and
        // rendering strings through HashMap's own toString.
        return new StringBuilder("VolumePresetData(name=").append(this.name).append(", uuid=").append(this.uuid).append(", lastActivatedPreset=").append(this.lastActivatedPreset)
                .append(", lastManuallyActivatedPreset=").append(this.lastManuallyActivatedPreset).append(", splitRinger=").append(this.splitRinger)
                .append(", enableCallVolume=").append(this.enableCallVolume).append(", headphoneLimitEnabled=").append(this.headphoneLimitEnabled)
                .append(", combineAllVolumes=").append(this.combineAllVolumes).append(", activateEqualizerPresetUUID=").append(this.activateEqualizerPresetUUID)
                .append(", equalizerEnabled=").append(this.equalizerEnabled).append(", headphoneLimitValue=").append(this.headphoneLimitValue)
                .append(", volumeIncrementsValue=").append(this.volumeIncrementsValue).append(", volumeCeilingValue=").append(this.volumeCeilingValue)
                .append(", mediaVolume=").append(this.mediaVolume).append(", ringerVolume=").append(this.ringerVolume).append(", notificationVolume=")
                .append(this.notificationVolume).append(", systemVolume=").append(this.systemVolume).append(", callVolume=").append(this.callVolume)
                .append(", alarmVolume=").append(this.alarmVolume).append(", ringerMode=").append(this.ringerMode)
                .append(", toggleDoNotDisturbMode=").append(this.toggleDoNotDisturbMode).append(", icon=").append(this.icon).append(", iconId=").append(this.iconId)
                .append(", hideFromActivatePresetDialog=").append(this.hideFromActivatePresetDialog).append(", includeInMainList=").append(this.includeInMainList)
                .append(", strings=").append(this.strings).append(", color=").append(this.color)
                .append(", volumeIncrementsRoundToNearest=").append(this.volumeIncrementsRoundToNearest).append(")").toString();
    }
}
