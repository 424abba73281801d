/*
 * Waits one second, then reschedules every alarm through AlarmScheduler with the shared container,
 * matching the delayed step in DateChangeReceiver.
 */
package com.zennera.precisevolume.receivers

import android.content.Context
import com.zennera.precisevolume.data.injection.SharedFunctionality
import unnamed.AlarmScheduler

suspend fun dateTimeAutomationTask(context: Context, sharedFunctionality: SharedFunctionality) {
    kotlinx.coroutines.delay(1000)

    AlarmScheduler.rescheduleAll(
        context, sharedFunctionality
    )
}
