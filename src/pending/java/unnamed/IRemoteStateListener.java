/*
 * Binder-side listener that is told each new RemoteState.
 */
package unnamed;

import android.os.IInterface;

public interface IRemoteStateListener extends IInterface {
    void onStateChanged(RemoteState state);
}
