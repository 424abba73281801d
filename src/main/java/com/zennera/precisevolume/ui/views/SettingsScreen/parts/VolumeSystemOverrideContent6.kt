/*
 * Adapts a four-argument function slot so that it draws the volume system override settings. Each
 * call ignores its scope, entry and changed arguments. It casts the third argument to a Composer
 * and passes it, together with the captured navController, mainViewModel and
 * activityResultLauncher, to volumeSystemOverrideSettingsRoot.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import com.zennera.precisevolume.ui.views.SettingsScreen.Sections.volumeSystemOverrideSettingsRoot
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.jvm.internal.Lambda
import unnamed.ActivityLauncher as a31
import androidx.navigation.NavHostController
import kotlin.jvm.functions.Function4 as mk0
import androidx.compose.runtime.Composer

internal class VolumeSystemOverrideContent6(
    private val navController: NavHostController,
    private val mainViewModel: MainViewModel,
    private val activityResultLauncher: a31
) : Lambda<Any>(4), mk0<Any?, Any?, Any?, Any?, Any> {
    override fun invoke(
        scope: Any?,
        entry: Any?,
        composer: Any?,
        changed: Any?
    ): Any {
        // The Composer cast throws ClassCastException if the caller passes anything else in the
        // third position.
        volumeSystemOverrideSettingsRoot(
            navController,
            mainViewModel,
            activityResultLauncher,
            composer as Composer,
            584
        )
        return Unit
    }
}
