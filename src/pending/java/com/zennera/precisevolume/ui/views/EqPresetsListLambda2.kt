/*
 * Holds every argument of one EQPresetsList call. On invoke it casts the composer and repeats that
 * call with the same view model, preset list and handlers.
 */
package com.zennera.precisevolume.ui.views

import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.ChangedFlags
import androidx.compose.runtime.Composer
import unnamed.EqualizerPresetData

/** Re-invokes [EQPresetsList] with the captured arguments when the group is recomposed. */
internal class EqPresetsListLambda2(
    val mainViewModel: MainViewModel,
    val equalizerPresetsData: List<EqualizerPresetData>,
    val partiallyExpand: Function0<Any?>,
    val onPresetClicked: Function1<Any?, Any?>,
    val onPresetLongClicked: Function1<Any?, Any?>,
    val changed: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changedFlags: Any?): Any {
        val composeContext = composer as Composer
        (changedFlags as Number).toInt()
        // Only the Composer comes from the caller, and changedFlags is cast to Number and
        // otherwise unused. The captured changed value gets its lowest bit set before
        // ChangedFlags.update, so 6 becomes 7.
        EQPresetsList(
            mainViewModel,
            equalizerPresetsData,
            partiallyExpand,
            onPresetClicked,
            onPresetLongClicked,
            composeContext,
            ChangedFlags.update(changed or 1)
        )
        return Unit
    }
}
