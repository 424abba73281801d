/*
 * Zero-argument callback that calls setLoading(false) on the given MainViewModel and returns Unit.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import com.zennera.precisevolume.viewmodels.MainViewModel

/**
 * Sets loading = false.
 */
internal class HomeLoadingOffLambda(
    private val `$mainViewModel`: MainViewModel
) : Function0<Any?> {

    override fun invoke(): Any {
        `$mainViewModel`.setLoading(false)
        return Unit
    }
}
