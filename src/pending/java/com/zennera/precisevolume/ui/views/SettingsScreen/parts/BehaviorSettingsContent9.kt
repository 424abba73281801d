package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import com.zennera.precisevolume.ui.views.SettingsScreen.Sections.behaviorSettingsRoot
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.jvm.internal.Lambda
import unnamed.a31
import unnamed.fb1
import unnamed.mk0
import unnamed.ou

internal class BehaviorSettingsContent9(
    private val navController: fb1,
    private val mainViewModel: MainViewModel,
    private val activityResultLauncher: a31
) : Lambda<Any>(4), mk0 {
    /**
     * Only composer is used; the incoming changed value is ignored.
     */
    override fun p(
        scope: Any?,
        entry: Any?,
        composer: Any?,
        changed: Any?
    ): Any {
        // Passes the constant 584 rather than the caller's changed value.
        behaviorSettingsRoot(
            navController,
            mainViewModel,
            activityResultLauncher,
            composer as ou,
            584
        )
        return Unit
    }
}
