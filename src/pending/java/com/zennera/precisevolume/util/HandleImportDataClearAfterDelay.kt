/*
 * Logs, resets the precision data, then waits one second before calling finish on the shared
 * functionality.
 */
package com.zennera.precisevolume.util

import com.zennera.precisevolume.data.injection.DebugLog
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.precision.PrecisionHelper
import kotlinx.coroutines.delay

internal suspend fun handleImportDataClearAfterDelay(sharedFunctionality: SharedFunctionality) {
    DebugLog.log(sharedFunctionality, false, false, "ImportExportUtil")
    PrecisionHelper.reset(sharedFunctionality.precisionData)

    // delay suspends without blocking, and cancelling here skips finish.
    delay(1000)
    sharedFunctionality.finish()
}
