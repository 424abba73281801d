/*
 * Reports a failed load by calling the callback with null on the main dispatcher, so callbacks
 * must accept a null icon.
 */
package com.zennera.precisevolume.services.kotlin.util

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun notifyNoIcon(onLoaded: (Bitmap?) -> Unit) = withContext(Dispatchers.Main) {
    onLoaded(null)
}
