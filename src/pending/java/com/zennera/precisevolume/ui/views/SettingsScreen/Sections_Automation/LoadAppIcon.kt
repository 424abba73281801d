/*
 * Turns an installed app's icon into a bitmap at the icon drawable's intrinsic size. It then
 * publishes that bitmap on the main thread, both onto the view model's list entry at the given
 * index and into a Compose state. A BitmapDrawable whose bitmap already uses ARGB_8888 is reused
 * or rescaled, and any other drawable is rendered into a new bitmap.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import androidx.compose.runtime.MutableState
import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AppIconImage
import unnamed.AppItem
import unnamed.BitmapImage

private suspend fun loadAppIcon(
    packageManager: PackageManager,
    item: AppItem,
    appsJob: Job?,
    appsAutomationViewModel: AppsAutomationViewModel,
    index: Int,
    appIcon: MutableState<AppIconImage?>
) {
    val appIconDrawable = packageManager.getApplicationIcon(item.packageName)
    val config = Bitmap.Config.ARGB_8888
    val width = appIconDrawable.intrinsicWidth
    val height = appIconDrawable.intrinsicHeight

    // A BitmapDrawable with a matching config is reused (scaled if needed); anything else is drawn into a new bitmap
    val sourceBitmap = if (appIconDrawable is BitmapDrawable) {
        // A BitmapDrawable with no bitmap throws here instead of falling through to the drawing
        // path.
        appIconDrawable.bitmap ?: throw IllegalArgumentException("bitmap is null")
    } else {
        null
    }
    val bitmap = if (sourceBitmap != null && sourceBitmap.config == config) {
        if (width == sourceBitmap.width && height == sourceBitmap.height) {
            sourceBitmap
        } else {
            // For example, a 96x96 bitmap in a drawable reporting 144x144 is rescaled with
            // filtering to 144x144.
            Bitmap.createScaledBitmap(sourceBitmap, width, height, true)
        }
    } else {
        // The drawable's bounds are saved and restored after drawing, so rendering at
        // 0,0,width,height leaves the drawable as it was found.
        val bounds = appIconDrawable.bounds
        val left = bounds.left
        val top = bounds.top
        val right = bounds.right
        val bottom = bounds.bottom
        Bitmap.createBitmap(width, height, config).also { created ->
            appIconDrawable.setBounds(0, 0, width, height)
            appIconDrawable.draw(Canvas(created))
            appIconDrawable.setBounds(left, top, right, bottom)
        }
    }
    val bitmapImage = BitmapImage(bitmap)
    // The update runs as a child of appsJob, so cancelling appsJob first drops it; the entry is
    // looked up by index only when the update runs.
    CoroutineScope(appsJob!!+ Dispatchers.Main).launch {
        val item = appsAutomationViewModel.appList.flow.value[index] as AppItem
        item.icon = bitmapImage
        appIcon.value = bitmapImage
    }
}
