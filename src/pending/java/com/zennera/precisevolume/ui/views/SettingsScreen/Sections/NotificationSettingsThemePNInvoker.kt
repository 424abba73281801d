package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavController
import com.zennera.precisevolume.viewmodels.MainViewModel

// Re-runs the screen with the flags it was first called with, plus the force bit.
class NotificationSettingsThemePNInvoker(
    private val navController: NavController,
    private val viewModel: MainViewModel,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming force value is never read; bit 1 is OR-ed onto the stored flags, so every
     * re-run carries it.
     */
    override fun invoke(composer: Composer, force: Int) {
        NotificationSettingsThemePN(
            navController,
            viewModel,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
