/*
 * Function object that sets the view model's isAnimating flag to true each time it is invoked.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import com.zennera.precisevolume.viewmodels.MainViewModel

internal class AboutDialogShow(
    private val mainViewModel: MainViewModel,
) : () -> Unit {
    override fun invoke() {
        // AboutDialogDismiss sets this same flag back to false.
        mainViewModel.isAnimating.value = true
    }
}
