package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import com.zennera.precisevolume.viewmodels.MainViewModel

/**
 * Button click: hands a [HomeLoadingOffLambda] to the received callback.
 */
internal class HomeLoadingOffClickLambda(
    private val `$it`: Function1<Any?, Any?>,
    private val `$mainViewModel`: MainViewModel
) : Function0<Any?> {

    override fun invoke(): Any {
        // Passes the loading setter to the callback instead of calling it, so loading stays on
        // until the callback invokes it.
        `$it`.invoke(HomeLoadingOffLambda(`$mainViewModel`))
        return Unit
    }
}
