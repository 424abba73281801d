/*
 * Calls the Equalizer composable again with the view model, callbacks, bottom sheet state and ad
 * state it captured. The composer comes from the caller, and the flags are derived from the stored
 * changedFlags.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import androidx.compose.material3.r0

import com.zennera.precisevolume.viewmodels.MainViewModel

import kotlin.jvm.internal.Lambda

import unnamed.AdState
import unnamed.ChangedFlags
import unnamed.Composer

internal class EqualizerContentLambda(
    internal val mainViewModel: MainViewModel,
    internal val onBottomSheetExpanded: Function0<Unit>,
    internal val bottomSheetState: r0,
    internal val onEqualizerToggled: Function0<Unit>,
    internal val adState: AdState,
    internal val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Example: captured changedFlags of 6 becomes 7 after or 1, is passed through
     * ChangedFlags.update, and the result goes to Equalizer as its last argument.
     */
    override fun invoke(composer: Composer, force: Int) {
        EqualizerScreenKt.Equalizer(
            mainViewModel, onBottomSheetExpanded, bottomSheetState, onEqualizerToggled, adState, composer,
            ChangedFlags.update(changedFlags or 1)
        )
    }
}
