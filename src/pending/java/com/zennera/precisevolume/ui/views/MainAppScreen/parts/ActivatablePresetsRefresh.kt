/*
 * Captures every argument that ActivatablePresets needs and passes them on in the same order when
 * invoked as a composable. This lets the preset section be handed around as a plain content
 * lambda.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import androidx.compose.runtime.Composable
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.ActivityLauncher
import unnamed.AnimationScope2
import unnamed.VolumePresetData

/**
 * All fields are fixed at construction, and invoke only reads them. Changing any input therefore
 * needs a new instance.
 */
internal class ActivatablePresetsRefresh(
    private val mainViewModel: MainViewModel,
    private val data1: VolumePresetData,
    private val data2: VolumePresetData,
    private val data3: VolumePresetData,
    private val data4: VolumePresetData,
    private val cardRowsMax: Int,
    private val scope: AnimationScope2,
    private val manageActivityResultLauncher: ActivityLauncher,
    private val currentNumCardsMaxRowIndex: Int,
    private val isGrown: Boolean,
    private val onPresetActivated: (String) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The arguments are positional, so their order must match the parameter list of
        // ActivatablePresets.
        ActivatablePresets(
            mainViewModel,
            data1,
            data2,
            data3,
            data4,
            cardRowsMax,
            scope,
            manageActivityResultLauncher,
            currentNumCardsMaxRowIndex,
            isGrown,
            onPresetActivated
        )
    }
}
