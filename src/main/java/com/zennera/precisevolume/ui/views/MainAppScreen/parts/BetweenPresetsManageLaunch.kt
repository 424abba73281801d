/*
 * Opens ManagePresetsActivityKotlin through the supplied launcher, using an Intent built from the
 * application-wide context.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import android.content.Intent
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.activities.kotlin.ManagePresetsActivityKotlin
import unnamed.ActivityLauncher

internal class BetweenPresetsManageLaunch(
    private val manageActivityResultLauncher: ActivityLauncher,
) : () -> Unit {
    override fun invoke() {
        // The Intent's context is the application object held by PreciseVolumeApplication, not an
        // activity.
        val application = PreciseVolumeApplication.currentApplication
        val intent = Intent(application, ManagePresetsActivityKotlin::class.java)

        manageActivityResultLauncher.launch(intent.apply {
            // The request code is carried as an Intent extra rather than as a launch parameter.
            putExtra("requestCode", 1337)
        })
    }
}
