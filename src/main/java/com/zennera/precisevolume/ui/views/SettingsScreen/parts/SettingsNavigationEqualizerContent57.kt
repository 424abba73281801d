/*
 * Renders the equalizer settings screen as a navigation destination. On each call it casts its
 * third argument to a Composer. It then calls EqualizerSettingsRoot with the main view model's
 * sharedFunctionality, the equalizer view model and a new SettingsNavigationEqualizerBack57 that
 * wraps the same navController, so a back action on that screen goes up one level.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.foundation.e
import com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities.EqualizerSettingsRoot
import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.jvm.internal.Lambda
import androidx.navigation.NavHostController
import unnamed.mk0
import androidx.compose.runtime.Composer

internal class SettingsNavigationEqualizerContent57(
    private val mainViewModel: MainViewModel,
    private val equalizerSettingsViewModel: EqualizerSettingsViewModel,
    private val navController: NavHostController
) : Lambda<Any?>(4), mk0 {
    override fun invoke(
        scope: Any?,
        entry: Any?,
        composer: Any?,
        changed: Any?
    ): Any {
        // The cast throws ClassCastException if the third argument is not a Composer.
        val composer = composer as Composer
        EqualizerSettingsRoot(
            mainViewModel.sharedFunctionality,
            false,
            equalizerSettingsViewModel,
            e.p(composer),
            false,
            SettingsNavigationEqualizerBack57(navController),
            composer,
            520,
            18
        )
        return Unit
    }
}
