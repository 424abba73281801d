/*
 * Restart lambda that keeps the viewModel and the caller's changed flags so
 * Android16_DialogStyleOptions can be called again with the runtime's Composer; the Int argument
 * is ignored.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.zennera.precisevolume.viewmodels.MainViewModel

// Re-runs the options composable when its scope is recomposed
internal class Android16_DialogStyleOptions12(
    private val viewModel: MainViewModel,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // Bit 0 is set first, turning changed 0b0110 into 0b0111.
        Android16_DialogStyleOptions(viewModel, p1, updateChangedFlags(changed or 0b00000001))
    }
}
