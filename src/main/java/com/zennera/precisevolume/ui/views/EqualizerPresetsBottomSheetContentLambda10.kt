/*
 * No-argument callback that sets mainViewModel.isExpanded to false and returns Unit as its
 * Function0 result.
 */
package com.zennera.precisevolume.ui.views

import com.zennera.precisevolume.viewmodels.MainViewModel

internal class EqualizerPresetsBottomSheetContentLambda10(
    val mainViewModel: MainViewModel
) : Function0<Any?> {

    override fun invoke(): Any {
        mainViewModel.isExpanded.value = false
        return Unit
    }
}
