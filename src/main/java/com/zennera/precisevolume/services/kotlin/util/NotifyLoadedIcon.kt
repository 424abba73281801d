/*
 * Passes a newly loaded icon to the callback on the main dispatcher, suspending until the callback
 * returns.
 */
package com.zennera.precisevolume.services.kotlin.util

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun notifyLoadedIcon(
    onLoaded: (Bitmap?) -> Unit,
    bitmap: Bitmap
) = withContext(Dispatchers.Main) {
    onLoaded(bitmap)
}
