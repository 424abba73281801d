/*
 * Reacts to any change in the active media sessions by asking the notification listener service to
 * rerun its startup check through AppUtils.launchOnAsyncThread.
 */
package com.zennera.precisevolume.services.kotlin

import android.media.session.MediaController
import android.media.session.MediaSessionManager

import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.PreciseVolumeApplication

class MediaSessionsChangedListener(val service: NotificationListenerService) : MediaSessionManager.OnActiveSessionsChangedListener {

    /**
     * The controller list is never read, so any change, including a null list, triggers the same
     * service.runStartupCheck call.
     */
    override fun onActiveSessionsChanged(metadataList: MutableList<MediaController>?) {

        val app = PreciseVolumeApplication.currentApplication

        try {
            AppUtils.launchOnAsyncThread { service.runStartupCheck() }
        } catch (e: java.lang.Exception) {
            val failedApp = PreciseVolumeApplication.currentApplication
        }
    }
}
