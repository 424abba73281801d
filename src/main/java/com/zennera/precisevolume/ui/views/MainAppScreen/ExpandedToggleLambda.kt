/*
 * Click handler whose expanded flag is fixed when it is built. When that flag is true, invoking it
 * selects stream 3 and turns loading on; otherwise it does nothing.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen

import com.zennera.precisevolume.viewmodels.MainViewModel

internal class ExpandedToggleLambda(
    private val viewModel: MainViewModel,
    private val expanded: Boolean) : () -> Unit {
    override operator fun invoke() {
        if (expanded) {
            viewModel.setSelectedIndex(3)
            viewModel.setLoading(true)
        }
    }
}
