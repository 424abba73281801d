/*
 * Forwards the stored NavHostController, MainViewModel and ActivityLauncher to AboutSettingsRoot,
 * together with the composer it is given.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.ActivityLauncher
import unnamed.ChangedFlags
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController

internal class AboutSettingsRootContent(
    private val navController: NavHostController,
    private val viewModel: MainViewModel,
    private val activityResultLauncher: ActivityLauncher,
    private val changed: Int,
) : Function2<Any?, Any?, Any?><Composer, Int> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // changed is sent with its lowest bit set, so 4 becomes 5 and 5 stays 5.
        AboutSettingsRoot(
            navController,
            viewModel,
            activityResultLauncher,
            p1,
            ChangedFlags.update(changed or 1),
        )
    }
}
