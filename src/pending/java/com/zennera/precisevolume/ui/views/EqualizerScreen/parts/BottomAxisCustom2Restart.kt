/*
 * Restart callback for a composable: each invocation re-runs BottomAxisCustom2 with the captured
 * view model, modifier, changed mask and default mask, and the incoming Int is not used.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.parts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.zennera.precisevolume.viewmodels.MainViewModel

internal class BottomAxisCustom2Restart(
    private val mainViewModel: MainViewModel,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Sets the low bit of the captured changed mask before updateChangedFlags, so the re-run
        // is treated as forced.
        BottomAxisCustom2(mainViewModel, modifier, composer, updateChangedFlags(changed or 1), default)
    }
}
