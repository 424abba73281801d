/*
 * Android Observable that can report whether any observer is registered.
 */
package unnamed;

import android.database.Observable;

public final class ObserverRegistry extends Observable {
    public final boolean hasObservers() {
        return !this.mObservers.isEmpty();
    }
}
