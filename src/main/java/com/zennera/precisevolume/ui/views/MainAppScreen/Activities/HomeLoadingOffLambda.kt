package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.ZeroArgFunction

/**
 * Sets loading = false.
 */
internal class HomeLoadingOffLambda(
    private val `$mainViewModel`: MainViewModel
) : ZeroArgFunction {

    override fun invoke(): Any {
        // Runs only when the callback that received this lambda invokes it.
        `$mainViewModel`.setLoading(false)
        return Unit
    }
}
