/*
 * Starts the edit-preset screen for one preset. It builds an Intent for
 * EditCreatePresetActivityKotlin from the application context, adds extras for request code, mode
 * and the preset's uuid, and hands it to the activity result launcher.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import android.content.Intent
import com.zennera.precisevolume.activities.kotlin.EditCreatePresetActivityKotlin
import unnamed.ActivityLauncher
import unnamed.AppContextHolder
import unnamed.VolumePresetData

internal class HomeEditPresetLauncher(
    private val data1: VolumePresetData,
    private val manageActivityResultLauncher: ActivityLauncher
) : Function0<Any?> {

    override fun invoke() {
        val context = AppContextHolder.getApplication()
        val intent = Intent(
            context,
            EditCreatePresetActivityKotlin::class.java
        ).apply {
            // The receiving activity reads these three extras by their exact keys, so the key
            // strings must match on both sides.
            putExtra(
                "requestCode",
                1337
            )
            putExtra(
                "mode",
                2
            )
            // Only the uuid identifies the preset; no other preset fields are passed.
            putExtra(
                "uuid",
                data1.uuid
            )
        }

        // Launch the edit activity for this preset
        manageActivityResultLauncher.launch(intent)
    }
}
