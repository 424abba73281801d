/*
 * Holds every argument of one EqualizerPresetChooserDialog call, so invoke can repeat that call
 * with whatever Composer it receives.
 */
package com.zennera.precisevolume.ui.tasker

import unnamed.ChangedFlags
import unnamed.EqualizerPresetData
import androidx.compose.runtime.Composer
import com.zennera.precisevolume.ui.tasker.TaskerConfigComposables2.EqualizerPresetChooserDialog

// Re-runs EqualizerPresetChooserDialog with the captured arguments
internal class EqualizerPresetChooserDialogBodyArgs(
    val equalizerPresets: List<EqualizerPresetData>,
    val onItemChosen: Function1<EqualizerPresetData?, Unit>,
    val selectedPreset: EqualizerPresetData?,
    val onDismissRequest: Function0<Unit>,
    val changed: Int,
    val default: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        EqualizerPresetChooserDialog(
            equalizerPresets,
            onItemChosen,
            selectedPreset,
            onDismissRequest,
            p1,
            ChangedFlags.D(
                changed or 1
            ),
            default
        )
    }
}
