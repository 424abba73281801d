/*
 * Opens the system overlay-permission screen for this app, then gives showDialog a callback that
 * clears the overlay-error flag.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import unnamed.AppContextHolder
import unnamed.MutableBooleanState

class OpenOverlayPermissionSettings(
    private val showDialog: (() -> Unit) -> Unit,
    private val showDisplayOverOtherAppsError: MutableBooleanState
) : () -> Unit {
    override fun invoke() {
        // The package: URI narrows the settings screen to this app's own package.
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:${AppContextHolder.context().packageName}")
        )
        // A context that is not an Activity can start activities only with this flag set.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        AppContextHolder.context().startActivity(intent)
        // This is reached only if startActivity returns normally. If it throws, showDialog never
        // gets the callback.
        showDialog(HideOverlayErrorAfterOpen(showDisplayOverOtherAppsError))
    }
}
