/*
 * Writes a label, a timestamp and a priority as fields 1, 2 and 3 of a field-numbered parcel
 * object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LabelTimestampParcelable extends SafeParcelableBase {

    public static final Parcelable.Creator<LabelTimestampParcelable> CREATOR = new ParcelCreator(28);

    public final String label;
    public final long timestamp;
    public final int priority;

    /**
     * The argument order (priority, timestamp, label) is the reverse of the field numbering in
     * writeToParcel.
     */
    public LabelTimestampParcelable(int priority, long timestamp, String label) {
        this.label = label;
        this.timestamp = timestamp;
        this.priority = priority;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int callStart = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, label);
        // The header declares 8 bytes for the long; the priority header below declares 4 for the
        // int.
        ParcelWriter.writeFieldHeader(parcel, 2, 8);
        parcel.writeLong(timestamp);
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(priority);
        ParcelWriter.finishObject(parcel, callStart);
    }
}
