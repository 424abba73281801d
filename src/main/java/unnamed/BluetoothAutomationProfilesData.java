/*
 * Holds one Bluetooth entry's automation settings: a fixed identity (uuid, address, name, icon id)
 * plus, for both the connected and the disconnected event, a volume preset mode and selected
 * preset id and an equalizer preset mode and selected preset id. The short constructor fills
 * neutral defaults and delegates to the full one, which assigns field by field. equals, hashCode
 * and toString all cover the same twelve fields, so two instances are equal only when every
 * identity and automation value matches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BluetoothAutomationProfilesData {
    /**
     * The identity fields are final and set once; the constructor does not null-check them, yet
     * hashCode calls hashCode() on uuid, address and name, so callers must pass non-null values.
     */
    public final String uuid;
    public final String address;
    public final String name;
    public final int iconId;
    /**
     * The eight automation fields are not final, so they can be changed in place; because equals
     * and hashCode read them, changing one while the instance is a HashMap key or HashSet element
     * leaves it filed under its old hash.
     */
    public int connectedVolumePresetsMode;
    public int disconnectedVolumePresetsMode;
    public String connectedSelectedVolumePresetUUID;
    public String disconnectedSelectedVolumePresetUUID;
    public int connectedEqualizerPresetsMode;
    public int disconnectedEqualizerPresetsMode;
    public String connectedSelectedEqualizerPresetUUID;
    public String disconnectedSelectedEqualizerPresetUUID;

    /**
     * Creates an entry with iconId -1, every mode 0 and every selected preset id an empty string;
     * passing empty strings rather than null keeps the full constructor's four null checks from
     * failing.
     */
    public BluetoothAutomationProfilesData(String uuid, String address, String name) {
        this(uuid, address, name, -1, 0, 0, "", "", 0, 0, "", "");
    }

    public BluetoothAutomationProfilesData(String uuid, String address, String name, int iconId,
                                           int bluetoothAutomationOnConnectedVolumePresetsMode,
                                           int bluetoothAutomationOnDisconnectedVolumePresetsMode,
                                           String bluetoothAutomationOnConnectedSelectedVolumePresetUUID,
                                           String bluetoothAutomationOnDisconnectedSelectedVolumePresetUUID,
                                           int bluetoothAutomationOnConnectedEqualizerPresetsMode,
                                           int bluetoothAutomationOnDisconnectedEqualizerPresetsMode,
                                           String bluetoothAutomationOnConnectedSelectedEqualizerPresetUUID,
                                           String bluetoothAutomationOnDisconnectedSelectedEqualizerPresetUUID) {
        // Each selected-preset id is checked before any field is assigned, so a null id fails with
        // an exception naming the parameter and no partly built object is returned.
        Intrinsics.checkNotNullParameter(bluetoothAutomationOnConnectedSelectedVolumePresetUUID, "bluetoothAutomationOnConnectedSelectedVolumePresetUUID");
        Intrinsics.checkNotNullParameter(bluetoothAutomationOnDisconnectedSelectedVolumePresetUUID, "bluetoothAutomationOnDisconnectedSelectedVolumePresetUUID");
        Intrinsics.checkNotNullParameter(bluetoothAutomationOnConnectedSelectedEqualizerPresetUUID, "bluetoothAutomationOnConnectedSelectedEqualizerPresetUUID");
        Intrinsics.checkNotNullParameter(bluetoothAutomationOnDisconnectedSelectedEqualizerPresetUUID, "bluetoothAutomationOnDisconnectedSelectedEqualizerPresetUUID");
        this.uuid = uuid;
        this.address = address;
        this.name = name;
        this.iconId = iconId;
        this.connectedVolumePresetsMode = bluetoothAutomationOnConnectedVolumePresetsMode;
        this.disconnectedVolumePresetsMode = bluetoothAutomationOnDisconnectedVolumePresetsMode;
        this.connectedSelectedVolumePresetUUID = bluetoothAutomationOnConnectedSelectedVolumePresetUUID;
        this.disconnectedSelectedVolumePresetUUID = bluetoothAutomationOnDisconnectedSelectedVolumePresetUUID;
        this.connectedEqualizerPresetsMode = bluetoothAutomationOnConnectedEqualizerPresetsMode;
        this.disconnectedEqualizerPresetsMode = bluetoothAutomationOnDisconnectedEqualizerPresetsMode;
        this.connectedSelectedEqualizerPresetUUID = bluetoothAutomationOnConnectedSelectedEqualizerPresetUUID;
        this.disconnectedSelectedEqualizerPresetUUID = bluetoothAutomationOnDisconnectedSelectedEqualizerPresetUUID;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is enough here because the class is final, so no subclass can make equality
        // asymmetric.
        if (!(o instanceof BluetoothAutomationProfilesData)) {
            return false;
        }
        BluetoothAutomationProfilesData other = (BluetoothAutomationProfilesData) o;
        // uuid is compared alone first so objects with different uuids are rejected before the
        // other eleven fields are read; areEqual compares Strings by content and treats two nulls
        // as equal.
        if (!Intrinsics.areEqual(this.uuid, other.uuid)) {
            return false;
        }
        return Intrinsics.areEqual(this.address, other.address) && Intrinsics.areEqual(this.name, other.name) && this.iconId == other.iconId && this.connectedVolumePresetsMode == other.connectedVolumePresetsMode && this.disconnectedVolumePresetsMode == other.disconnectedVolumePresetsMode && Intrinsics.areEqual(this.connectedSelectedVolumePresetUUID, other.connectedSelectedVolumePresetUUID) && Intrinsics.areEqual(this.disconnectedSelectedVolumePresetUUID, other.disconnectedSelectedVolumePresetUUID) && this.connectedEqualizerPresetsMode == other.connectedEqualizerPresetsMode && this.disconnectedEqualizerPresetsMode == other.disconnectedEqualizerPresetsMode && Intrinsics.areEqual(this.connectedSelectedEqualizerPresetUUID, other.connectedSelectedEqualizerPresetUUID) && Intrinsics.areEqual(this.disconnectedSelectedEqualizerPresetUUID, other.disconnectedSelectedEqualizerPresetUUID);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Builds the usual 31-based polynomial over all twelve fields in declaration order, with
        // int overflow wrapping silently; uuid ends up multiplied by 31^11 and iconId by 31^8, so
        // changing iconId from -1 to 0 shifts the hash by 31^8 modulo 2^32.
        int result = this.uuid.hashCode() * 31;
        result = (result + this.address.hashCode()) * 31;
        result = (result + this.name.hashCode()) * 31;
        result = (result + this.iconId) * 31;
        result = (result + this.connectedVolumePresetsMode) * 31;
        result = (result + this.disconnectedVolumePresetsMode) * 31;
        result = (result + this.connectedSelectedVolumePresetUUID.hashCode()) * 31;
        result = (result + this.disconnectedSelectedVolumePresetUUID.hashCode()) * 31;
        result = (result + this.connectedEqualizerPresetsMode) * 31;
        result = (result + this.disconnectedEqualizerPresetsMode) * 31;
        result = (result + this.connectedSelectedEqualizerPresetUUID.hashCode()) * 31;
        // The last field is added without a final multiply, giving the same value as computing
        // result * 31 + h for each field in turn.
        return this.disconnectedSelectedEqualizerPresetUUID.hashCode() + result;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The mutable fields are read into locals once before the builder is filled; the printed
        // labels use the long constructor parameter names rather than the field names, so anything
        // parsing this output must match those labels.
        int connectedVolumeMode = this.connectedVolumePresetsMode;
        int disconnectedVolumeMode = this.disconnectedVolumePresetsMode;
        String connectedVolumePreset = this.connectedSelectedVolumePresetUUID;
        String disconnectedVolumePreset = this.disconnectedSelectedVolumePresetUUID;
        int connectedEqualizerMode = this.connectedEqualizerPresetsMode;
        int disconnectedEqualizerMode = this.disconnectedEqualizerPresetsMode;
        String connectedEqualizerPreset = this.connectedSelectedEqualizerPresetUUID;
        String disconnectedEqualizerPreset = this.disconnectedSelectedEqualizerPresetUUID;
        StringBuilder sb = new StringBuilder("BluetoothAutomationProfilesData(uuid=");
        sb.append(this.uuid);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", iconId=");
        sb.append(this.iconId);
        sb.append(", bluetoothAutomationOnConnectedVolumePresetsMode=");
        sb.append(connectedVolumeMode);
        sb.append(", bluetoothAutomationOnDisconnectedVolumePresetsMode=");
        sb.append(disconnectedVolumeMode);
        sb.append(", bluetoothAutomationOnConnectedSelectedVolumePresetUUID=");
        sb.append(connectedVolumePreset);
        sb.append(", bluetoothAutomationOnDisconnectedSelectedVolumePresetUUID=");
        sb.append(disconnectedVolumePreset);
        sb.append(", bluetoothAutomationOnConnectedEqualizerPresetsMode=");
        sb.append(connectedEqualizerMode);
        sb.append(", bluetoothAutomationOnDisconnectedEqualizerPresetsMode=");
        sb.append(disconnectedEqualizerMode);
        sb.append(", bluetoothAutomationOnConnectedSelectedEqualizerPresetUUID=");
        sb.append(connectedEqualizerPreset);
        sb.append(", bluetoothAutomationOnDisconnectedSelectedEqualizerPresetUUID=");
        sb.append(disconnectedEqualizerPreset);
        sb.append(")");
        return sb.toString();
    }
}
