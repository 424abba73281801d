/*
 * Binds one preset to the long-click callback so it can be passed as a plain no-argument handler.
 */
package com.zennera.precisevolume.ui.views

import unnamed.EqualizerPresetData

internal class EqPresetLongClickAction(
    private val onPresetLongClicked: (EqualizerPresetData) -> Unit,
    private val item: EqualizerPresetData
) : () -> Unit {

    override fun invoke() {
        onPresetLongClicked(item)
    }

}
