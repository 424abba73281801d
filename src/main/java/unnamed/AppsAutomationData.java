/*
 * Holds one app's automation settings: for a package name, which volume preset and which equalizer
 * preset, each identified by a string, and which integer mode applies when the app is opened and
 * when it is closed. uuid and packageName are final. The other eight fields are public and
 * mutable, so reassigning one changes this object's equality and hash while it sits in a
 * hash-based collection. equals, hashCode and toString each cover all ten fields in declaration
 * order.
 */
package unnamed;

public final class AppsAutomationData {
    /**
     * The constructor does not null-check this value, but hashCode calls uuid.hashCode() directly,
     * so uuid must be non-null before hashing.
     */
    public final String uuid;
    public final String packageName;
    public String onOpenedSelectedVolumePresetUUID;
    public String onClosedSelectedVolumePresetUUID;
    /**
     * The mode integers are stored exactly as given; no range is checked here.
     */
    public int onOpenedVolumePresetsMode;
    public int onClosedVolumePresetsMode;
    public String onOpenedSelectedEqualizerPresetUUID;
    public String onClosedSelectedEqualizerPresetUUID;
    public int onOpenedEqualizerPresetsMode;
    public int onClosedEqualizerPresetsMode;

    public AppsAutomationData(
            String uuid,
            String packageName,
            String onOpenedSelectedVolumePresetUUID,
            String onClosedSelectedVolumePresetUUID,
            int onOpenedVolumePresetsMode,
            int onClosedVolumePresetsMode,
            String onOpenedSelectedEqualizerPresetUUID,
            String onClosedSelectedEqualizerPresetUUID,
            int onOpenedEqualizerPresetsMode,
            int onClosedEqualizerPresetsMode) {
        // packageName is the one argument passed to a null check, so the constructor accepts null
        // for the other strings.
        LangUtils.checkNotNullParameter(packageName, "packageName");
        this.uuid = uuid;
        this.packageName = packageName;
        this.onOpenedSelectedVolumePresetUUID = onOpenedSelectedVolumePresetUUID;
        this.onClosedSelectedVolumePresetUUID = onClosedSelectedVolumePresetUUID;
        this.onOpenedVolumePresetsMode = onOpenedVolumePresetsMode;
        this.onClosedVolumePresetsMode = onClosedVolumePresetsMode;
        this.onOpenedSelectedEqualizerPresetUUID = onOpenedSelectedEqualizerPresetUUID;
        this.onClosedSelectedEqualizerPresetUUID = onClosedSelectedEqualizerPresetUUID;
        this.onOpenedEqualizerPresetsMode = onOpenedEqualizerPresetsMode;
        this.onClosedEqualizerPresetsMode = onClosedEqualizerPresetsMode;
    }

    @Override
    public final boolean equals(Object o) {
        // Comparing an object with itself returns true at once.
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, and because the class is final no subclass can make the
        // comparison asymmetric.
        if (!(o instanceof AppsAutomationData)) {
            return false;
        }
        AppsAutomationData other = (AppsAutomationData) o;
        // Fields are compared in declaration order, and the first one that differs ends the check
        // with false.
        if (!LangUtils.areEqual(uuid, other.uuid)) {
            return false;
        }
        if (!LangUtils.areEqual(packageName, other.packageName)) {
            return false;
        }
        if (!LangUtils.areEqual(onOpenedSelectedVolumePresetUUID, other.onOpenedSelectedVolumePresetUUID)) {
            return false;
        }
        if (!LangUtils.areEqual(onClosedSelectedVolumePresetUUID, other.onClosedSelectedVolumePresetUUID)) {
            return false;
        }
        if (onOpenedVolumePresetsMode != other.onOpenedVolumePresetsMode) {
            return false;
        }
        if (onClosedVolumePresetsMode != other.onClosedVolumePresetsMode) {
            return false;
        }
        if (!LangUtils.areEqual(onOpenedSelectedEqualizerPresetUUID, other.onOpenedSelectedEqualizerPresetUUID)) {
            return false;
        }
        if (!LangUtils.areEqual(onClosedSelectedEqualizerPresetUUID, other.onClosedSelectedEqualizerPresetUUID)) {
            return false;
        }
        if (onOpenedEqualizerPresetsMode != other.onOpenedEqualizerPresetsMode) {
            return false;
        }
        return onClosedEqualizerPresetsMode == other.onClosedEqualizerPresetsMode;
    }

    @Override
    public final int hashCode() {
        // The hash starts from uuid's hash times 31 and folds in each later field with multiplier
        // 31, in the same order equals uses. The last mode is added unmultiplied as
        // Integer.hashCode, which is the int itself, so a value of 2 adds 2.
        int result = uuid.hashCode() * 31;
        result = HashCodes.combineString(packageName, result, 31);
        result = HashCodes.combineString(onOpenedSelectedVolumePresetUUID, result, 31);
        result = HashCodes.combineString(onClosedSelectedVolumePresetUUID, result, 31);
        result = HashCodes.combineInt(onOpenedVolumePresetsMode, result, 31);
        result = HashCodes.combineInt(onClosedVolumePresetsMode, result, 31);
        result = HashCodes.combineString(onOpenedSelectedEqualizerPresetUUID, result, 31);
        result = HashCodes.combineString(onClosedSelectedEqualizerPresetUUID, result, 31);
        result = HashCodes.combineInt(onOpenedEqualizerPresetsMode, result, 31);
        return Integer.hashCode(onClosedEqualizerPresetsMode) + result;
    }

    @Override
    public final String toString() {
        // The output reads AppsAutomationData(uuid=..., packageName=..., ...) with every field in
        // order, and a null string prints as "null".
        StringBuilder builder = new StringBuilder("AppsAutomationData(uuid=");
        builder.append(uuid);
        builder.append(", packageName=");
        builder.append(packageName);
        builder.append(", onOpenedSelectedVolumePresetUUID=");
        builder.append(onOpenedSelectedVolumePresetUUID);
        builder.append(", onClosedSelectedVolumePresetUUID=");
        builder.append(onClosedSelectedVolumePresetUUID);
        builder.append(", onOpenedVolumePresetsMode=");
        builder.append(onOpenedVolumePresetsMode);
        builder.append(", onClosedVolumePresetsMode=");
        builder.append(onClosedVolumePresetsMode).append(", onOpenedSelectedEqualizerPresetUUID=")
                .append(onOpenedSelectedEqualizerPresetUUID).append(", onClosedSelectedEqualizerPresetUUID=");
        return builder.append(onClosedSelectedEqualizerPresetUUID)
                .append(", onOpenedEqualizerPresetsMode=").append(onOpenedEqualizerPresetsMode)
                .append(", onClosedEqualizerPresetsMode=").append(onClosedEqualizerPresetsMode).append(")").toString();
    }
}
