/*
 * Loads one app's icon as a bitmap, reusing the manager's icon cache, and hands the callback the
 * cached or new bitmap, or null if any step throws, always on the main dispatcher.
 */
package com.zennera.precisevolume.services.kotlin.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable

suspend fun IgnoredAppsManager.loadAppIcon(packageName: String, onLoaded: (Bitmap?) -> Unit) {
    try {
        val cachedIcon = iconCache[packageName]
        if (cachedIcon != null) {
            notifyCachedIcon(onLoaded, cachedIcon)
            return
        }

        // Flag 0 asks for no extra data; an unknown package throws here and ends in the null
        // callback.
        val appInfo = packageManager.getApplicationInfo(packageName, 0)
        val icon = packageManager.getApplicationIcon(appInfo)
        val bitmap = if (icon is BitmapDrawable) {
            icon.bitmap
        } else {
            // Other drawables are rendered into a 96x96 bitmap
            val generatedBitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(generatedBitmap)
            // Drawables start with empty bounds and would draw nothing, so this makes the icon
            // fill the whole canvas.
            icon.setBounds(0, 0, 96, 96)
            icon.draw(canvas)
            generatedBitmap
        }

        // Stored before notifying, so later calls for this package take the cached path; a
        // BitmapDrawable's own bitmap is stored directly.
        iconCache[packageName] = bitmap
        notifyLoadedIcon(onLoaded, bitmap)
    } catch (e: Exception) {
        notifyNoIcon(onLoaded)
    }
}
