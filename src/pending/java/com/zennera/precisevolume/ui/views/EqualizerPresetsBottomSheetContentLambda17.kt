/*
 * No-argument callback that passes mainViewModel to incrementPresetCount and returns Unit as its
 * Function0 result.
 */
package com.zennera.precisevolume.ui.views

import com.zennera.precisevolume.viewmodels.MainViewModel

internal class EqualizerPresetsBottomSheetContentLambda17(
    val mainViewModel: MainViewModel
) : Function0<Any?> {

    override fun invoke(): Any {
        incrementPresetCount(mainViewModel)
        return Unit
    }
}
