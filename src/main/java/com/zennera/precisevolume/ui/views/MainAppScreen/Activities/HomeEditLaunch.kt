/*
 * Opens EditCreatePresetActivityKotlin for one preset through an activity result launcher, so the
 * result returns to whoever registered that launcher. The intent is built from the application
 * context and carries requestCode, mode and the preset UUID as extras.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.activities.kotlin.EditCreatePresetActivityKotlin
import unnamed.Preset

class HomeEditLaunch(
    private val data: Preset,
    private val manageActivityResultLauncher: ActivityResultLauncher<Intent>,
) : () -> Unit {
    override operator fun invoke() {
        val context = PreciseVolumeApplication.currentApplication
        val mHandler = Intent(context, EditCreatePresetActivityKotlin::class.java)
        mHandler.putExtra("requestCode", 1337)
        mHandler.putExtra("mode", 2)
        mHandler.putExtra("uuid", data.uuid)
        manageActivityResultLauncher.launch(mHandler)
    }
}
