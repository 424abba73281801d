package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-runs the chooser with the flags it was first called with, plus the force bit.
class VolumeSpectrumChooserContent(
    private val spectrums: ArrayList<Int>,
    private val onDismissRequest: () -> Unit,
    private val onSpectrumsChanged: (newSpectrums: ArrayList<Int>) -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming force value is never read; bit 1 is OR-ed onto the stored flags, so every
     * re-run carries it.
     */
    override fun invoke(composer: Composer, force: Int) {
        VolumeSpectrumChooser(
            spectrums,
            onDismissRequest,
            onSpectrumsChanged,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
