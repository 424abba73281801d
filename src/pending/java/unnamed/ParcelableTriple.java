/*
 * An immutable value of two ints and a string, written as a header-wrapped object. writeToParcel
 * opens an object header, writes the fields under ids 1 to 3, and closes the header it opened.
 * CREATOR builds instances from parcels.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableTriple extends SafeParcelableBase {

    public static final Parcelable.Creator<ParcelableTriple> CREATOR = new ParcelableCreator(22);
    public final int major;
    public final int minor;
    public final String label;

    public ParcelableTriple(int major, int minor, String label) {
        this.major = major;
        this.minor = minor;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The 4 matches the byte size of the int written next.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.major);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.minor);
        ParcelWriter.writeString(parcel, 3, this.label);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
