package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.OneArgFunction
import unnamed.ZeroArgFunction

/**
 * Button click: hands a [HomeLoadingOffLambda] to the received callback.
 */
internal class HomeLoadingOffClickLambda(
    private val `$it`: OneArgFunction,
    private val `$mainViewModel`: MainViewModel
) : ZeroArgFunction {

    override fun invoke(): Any {
        // Passes the loading setter to the callback instead of calling it, so loading stays on
        // until the callback invokes it.
        `$it`.invoke(HomeLoadingOffLambda(`$mainViewModel`))
        return Unit
    }
}
