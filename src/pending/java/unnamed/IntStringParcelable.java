/*
 * Writes a label and an integer code as a field-numbered parcel object, with the label as field 1
 * and the code as field 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntStringParcelable extends SafeParcelableBase {

    public static final Parcelable.Creator<IntStringParcelable> CREATOR = new ParcelCreator(7);

    public final String label;
    public final int code;

    public IntStringParcelable(int code, String label) {
        this.label = label;
        this.code = code;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int callStart = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, label);
        // The header declares a 4-byte payload, matching the int written next.
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(code);
        ParcelWriter.finishObject(parcel, callStart);
    }
}
