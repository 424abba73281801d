/*
 * No-argument callback that sets mainViewModel.isMenuOpen to false and returns Unit as its
 * Function0 result.
 */
package com.zennera.precisevolume.ui.views

import com.zennera.precisevolume.viewmodels.MainViewModel

internal class EqualizerPresetsBottomSheetContentLambda14(
    val mainViewModel: MainViewModel
) : Function0<Any?> {

    override fun invoke(): Any {
        mainViewModel.isMenuOpen.value = false
        return Unit
    }
}
