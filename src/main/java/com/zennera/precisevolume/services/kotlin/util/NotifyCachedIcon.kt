/*
 * Passes an icon already held in the cache to the callback on the main dispatcher, suspending
 * until the callback returns.
 */
package com.zennera.precisevolume.services.kotlin.util

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun notifyCachedIcon(
    onLoaded: (Bitmap?) -> Unit,
    cachedIcon: Bitmap
) = withContext(Dispatchers.Main) {
    onLoaded(cachedIcon)
}
