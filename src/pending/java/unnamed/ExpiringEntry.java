/*
 * Pairs a value and owner with an expiry time on the elapsed-realtime clock, which keeps counting
 * through sleep and ignores wall-clock changes.
 */
package unnamed;

import android.os.SystemClock;

public final class ExpiringEntry {
    public final EntryValue value;
    public final EntryOwner owner;
    public final long expiresAt;

    public ExpiringEntry(EntryValue value, long aliveDuration, EntryOwner owner) {
        this.value = value;
        this.owner = owner;
        ((DefaultEntryOwner) owner).getClass();
        this.expiresAt = SystemClock.elapsedRealtime() + aliveDuration;
    }
}
