/*
 * Restart callback that calls VolumeSystemOverrideTweaksRoot again with the captured
 * NavController, view model, launcher and change flags when Compose recomposes that scope.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavController
import com.zennera.precisevolume.viewmodels.MainViewModel

class VolumeSystemOverrideTweaksRootLambda5(
    private val nav: NavController,
    private val mainViewModel: MainViewModel,
    private val activityResultLauncher: ActivityResultLauncher<Intent>,
    private val `$changed`: Int
): Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // The incoming Int is ignored; the stored flags are ORed with 1 and passed through
        // updateChangedFlags before the call.
        VolumeSystemOverrideTweaksRoot(nav, mainViewModel, activityResultLauncher, p1, updateChangedFlags(`$changed`.or(0x1)))
    }
}
