package unnamed

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zennera.precisevolume.services.kotlin.AppsAutomationService

/**
 * The screen on/off receiver a service registers at run time; kind 0 is AppsAutomationService's:
 * it follows the screen in the service's flag and resumes the usage polling, which stops while the
 * screen is off.
 */
class ScreenReceiver(val service: Service, val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val appsAutomationService = service as AppsAutomationService
        when (intent.action) {
            Intent.ACTION_SCREEN_OFF -> AppsAutomationService.screenOn = false
            Intent.ACTION_SCREEN_ON -> {
                AppsAutomationService.screenOn = true
                appsAutomationService.usageStatsHandler.removeCallbacksAndMessages(null)
                appsAutomationService.scheduleUsageStatsCheck()
            }
        }
    }
}
