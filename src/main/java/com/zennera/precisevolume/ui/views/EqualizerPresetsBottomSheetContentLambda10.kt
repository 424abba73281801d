package com.zennera.precisevolume.ui.views

import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.ZeroArgFunction

internal class EqualizerPresetsBottomSheetContentLambda10(
    val mainViewModel: MainViewModel
) : ZeroArgFunction {

    /**
     * This resets only isExpanded and leaves the other flags untouched.
     */
    override fun invoke(): Any {
        mainViewModel.isExpanded.value = false
        return Unit
    }
}
