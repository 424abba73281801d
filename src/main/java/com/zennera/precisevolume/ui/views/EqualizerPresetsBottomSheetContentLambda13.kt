/*
 * No-argument callback that sets mainViewModel.isDisplayed to false and returns Unit as its
 * Function0 result.
 */
package com.zennera.precisevolume.ui.views

import com.zennera.precisevolume.viewmodels.MainViewModel

internal class EqualizerPresetsBottomSheetContentLambda13(
    val mainViewModel: MainViewModel
) : Function0<Any?> {

    override fun invoke(): Any {
        mainViewModel.isDisplayed.value = false
        return Unit
    }
}
