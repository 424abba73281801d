/*
 * Function object that sets the view model's isAnimating flag to false each time it is invoked.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import com.zennera.precisevolume.viewmodels.MainViewModel

internal class AboutDialogDismiss(
    private val mainViewModel: MainViewModel,
) : () -> Unit {
    override fun invoke() {
        // AboutDialogShow sets this same flag to true.
        mainViewModel.isAnimating.value = false
    }
}
