/*
 * Holds a list of metadata entries with one presentation time in final fields and moves them
 * through a Parcel. The parcel constructor and writeToParcel use the same order (count, each
 * entry, then time), so they must change together. Appending never alters an instance; it returns
 * either a new one or this when nothing is added.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

public final class Metadata implements Parcelable {

    public static final Parcelable.Creator<Metadata> CREATOR;
    public final MetadataEntry[] entries;
    /**
     * A value of -9223372036854775807 is treated as unset: the List constructor supplies it, and
     * toString leaves it out.
     */
    public final long presentationTimeUs;

    public Metadata(Parcel parcel) {
        // The count is read first and sizes the array; a negative count throws
        // NegativeArraySizeException.
        this.entries = new MetadataEntry[parcel.readInt()];
        int i = 0;
        while (true) {
            MetadataEntry[] entriesArr = this.entries;
            if (i >= entriesArr.length) {
                break;
            }
            entriesArr[i] = (MetadataEntry) parcel.readParcelable(MetadataEntry.class.getClassLoader());
            i++;
        }
        this.presentationTimeUs = parcel.readLong();
    }

    static {
        CREATOR = new ParcelCreator(10);
    }

    public Metadata(List list) {
        this(-9223372036854775807L, (MetadataEntry[]) list.toArray(new MetadataEntry[0]));
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final int length() {
        return this.entries.length;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Metadata.class != obj.getClass()) {
            return false;
        }
        Metadata metadata = (Metadata) obj;
        return Arrays.equals(this.entries, metadata.entries) && this.presentationTimeUs == metadata.presentationTimeUs;
    }

    /**
     * With zero arguments this instance is returned. Otherwise a longer array holds the old
     * entries followed by the new ones, keeping the same presentation time; for example, 2 entries
     * plus 1 gives 3, with the added entry at index 2.
     */
    public final Metadata copyWithAppendedEntries(MetadataEntry... entriesToAppend) {
        int length = entriesToAppend.length;
        if (length == 0) {
            return this;
        }
        int sdkLevel = PlatformUtil.sdkLevel;
        MetadataEntry[] currentEntries = this.entries;
        int currentLength = currentEntries.length;
        Object[] copyOf = Arrays.copyOf(currentEntries, currentLength + length);
        System.arraycopy(entriesToAppend, 0, copyOf, currentLength, length);
        return new Metadata(this.presentationTimeUs, (MetadataEntry[]) copyOf);
    }

    public final MetadataEntry get(int i) {
        return this.entries[i];
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        MetadataEntry[] entriesArr = this.entries;
        parcel.writeInt(entriesArr.length);
        for (MetadataEntry entry : entriesArr) {
            parcel.writeParcelable(entry, 0);
        }
        parcel.writeLong(this.presentationTimeUs);
    }

    @Override
    public final int hashCode() {
        int hashCode = Arrays.hashCode(this.entries) * 31;
        long j = this.presentationTimeUs;
        // Folds the 64-bit time into 32 bits by XOR of its two halves, then adds it to 31 times
        // the entries hash.
        return (int) (j ^ (j >>> 32)) + hashCode;
    }

    public final Metadata copyWithAppendedMetadata(Metadata metadata) {
        return metadata == null ? this : copyWithAppendedEntries(metadata.entries);
    }

    /**
     * The varargs array is stored as passed, not copied, so this object shares it with the caller.
     */
    public Metadata(long j, MetadataEntry... entries) {
        this.presentationTimeUs = j;
        this.entries = entries;
    }

    @Override
    public final String toString() {
        return StringUtil.concat("entries=", Arrays.toString(this.entries), this.presentationTimeUs == -9223372036854775807L ? "" : ", presentationTimeUs=" + this.presentationTimeUs);
    }
}
