/*
 * After a 100 millisecond wait, initializes AutoEq, then launches a separate volume nudge on the
 * async dispatcher without waiting for it.
 */
package com.zennera.precisevolume.precision

import com.zennera.precisevolume.AppUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun EqualizerSystemSettings.selectAutoEqFileAsync() {
    delay(100)
    initializeAutoEq()
    GlobalScope.launch(SupervisorJob() + AppUtils.asyncDispatcher) {
        nudgeVolumeAfterAutoEqSelect()
    }
}
