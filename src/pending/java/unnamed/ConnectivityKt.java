/*
 * Static helper that returns the given ConnectivityManager's active Network after handing the
 * manager to lr.q.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

public abstract class ConnectivityKt {
   public static final Network activeNetwork(ConnectivityManager manager) {
      lr.q(manager, "<this>");
      return manager.getActiveNetwork();
   }
}
