package com.zennera.precisevolume.activities

import com.zennera.precisevolume.data.injection.SharedFunctionality
import unnamed.ChangedFlags
import androidx.compose.runtime.Composer
import unnamed.j.TransitionState as z91

// Restart lambda: re-runs the slider with the captured arguments and the changed flags marked forced.
internal class VolumeDialogSliderContent(private val sharedFunctionality: SharedFunctionality, private val stream: Int, private val transitionState: z91, private val changed: Int) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, i: Int) {
        // Bit 0 is set before ChangedFlags.update, so a captured changed of 6 becomes 7; the
        // incoming i argument is never used.
        VolumeDialogSliderKt.VolumeDialogSlider(sharedFunctionality, stream, transitionState, composer, ChangedFlags.update(changed or 1))
    }
}
