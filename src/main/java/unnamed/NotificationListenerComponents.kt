/*
 * Forces the system to rebind the app's notification listener by switching its component off and
 * then on through the package manager.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager

object NotificationListenerComponents {
    /** Disables and re-enables the notification listener, which makes the system bind it again. */
    fun refresh(packageManager: PackageManager, context: Context) {
        val component = ComponentName(context.packageName, "com.zennera.precisevolume.services.kotlin.NotificationListenerService")
        // DONT_KILL_APP keeps the app's process running through both changes, and the enable must
        // come after the disable so the component ends up enabled.
        packageManager.setComponentEnabledSetting(component, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
        packageManager.setComponentEnabledSetting(component, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
    }
}
