/*
 * Composable function object that shows the about items for the held view model.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import androidx.compose.runtime.Composable
import com.zennera.precisevolume.ui.general.status.AboutItems
import com.zennera.precisevolume.viewmodels.MainViewModel

internal class AboutDialogContent(
    private val mainViewModel: MainViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The second argument is always passed as false here.
        AboutItems(mainViewModel, false)
    }
}
