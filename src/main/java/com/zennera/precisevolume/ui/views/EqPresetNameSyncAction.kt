/*
 * Copies the preset's current name from the list into the cached name state. The first run is the
 * exception: it only clears the justCreated flag.
 */
package com.zennera.precisevolume.ui.views

import androidx.compose.runtime.MutableState
import unnamed.EqualizerPresetData

internal class EqPresetNameSyncAction(
    private val justCreated: MutableState<Boolean>,
    private val name: MutableState<String>,
    private val equalizerPresetsData: List<EqualizerPresetData>,
    private val index: Int
) {

    suspend fun run() {
        // The first run happens on composition; only later runs sync the name
        if (justCreated.value) {
            justCreated.value = false
            return
        }

        // Comparing first skips the state write, and so a recomposition, when the name is
        // unchanged.
        if (name.value != equalizerPresetsData[index].name) {
            name.value = equalizerPresetsData[index].name
        }
    }

}
