/*
 * When invoked, builds an app-details settings intent from a ConflictApp's package name and starts
 * it from the stored context.
 */
package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel
import unnamed.ConflictApp

// Opens the system settings page of the given app.
internal class OpenAppDetailsLambda(
    private val equalizerSettingsViewModel: EqualizerSettingsViewModel,
    private val context: Context,
    private val otherEqApp: ConflictApp
) : Function0<Unit> {
    override fun invoke() {
        val packageName = otherEqApp.packageName
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        // The data must be a package: URI, for example package:com.example.app, so the settings
        // screen knows which app to show.
        intent.setData(Uri.parse("package:" + packageName))
        context.startActivity(intent)
    }
}
