/*
 * Describes one message schema: the info string, its object table and flags decoded from the
 * string's leading chars, from which getSyntax chooses PROTO2, EDITIONS or PROTO3.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzky;

public final class MessageInfo implements MessageDescriptor {
    public final MessageSchema schema;
    public final int flags;
    public final String info;
    public final Object[] objects;

    public MessageInfo(com.google.android.gms.internal.measurement.k0 schema, String info, Object[] objects) {
        this.schema = schema;
        this.info = info;
        this.objects = objects;
        // The flags are packed into the leading chars, 13 bits per char at or above 0xD800.
        int charAt = info.charAt(0);
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        int result = charAt & 8191;
        int index = 1;
        int shift = 13;
        // For example, with info starting 0xD801 then 0x0002, result is 0xD801 & 8191 = 6145; the
        // next char is below 0xD800, so flags = 2 << 13 | 6145 = 22529.
        while (true) {
            int nextIndex = index + 1;
            char next = this.info.charAt(index);
            if (next < 55296) {
                this.flags = next << shift | result;
                return;
            }
            result |= (next & 8191) << shift;
            shift += 13;
            index = nextIndex;
        }
    }

    public final MessageSchema getSchema() {
        return this.schema;
    }

    public final zzky getSyntax() {
        int flags = this.flags;
        // Bit 1 is tested before bit 4, so flags 5 gives PROTO2, flags 4 gives EDITIONS and flags
        // 0 gives PROTO3.
        if ((flags & 1) != 0) {
            return zzky.PROTO2;
        }
        return (flags & 4) == 4 ? zzky.EDITIONS : zzky.PROTO3;
    }

    public final String getInfo() {
        return this.info;
    }

    public final Object[] getObjects() {
        return this.objects;
    }
}
