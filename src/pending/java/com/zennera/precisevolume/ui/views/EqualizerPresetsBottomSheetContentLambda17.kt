package com.zennera.precisevolume.ui.views

import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.ZeroArgFunction

internal class EqualizerPresetsBottomSheetContentLambda17(
    val mainViewModel: MainViewModel
) : ZeroArgFunction {

    /**
     * Each call runs incrementPresetCount exactly once with the captured view model.
     */
    override fun invoke(): Any {
        incrementPresetCount(mainViewModel)
        return Unit
    }
}
