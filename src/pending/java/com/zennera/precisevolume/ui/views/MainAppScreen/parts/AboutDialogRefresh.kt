/*
 * Composable function object that renders AboutDialog for the held view model each time it is
 * invoked.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import androidx.compose.runtime.Composable
import com.zennera.precisevolume.viewmodels.MainViewModel

internal class AboutDialogRefresh(
    private val mainViewModel: MainViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AboutDialog(mainViewModel)
    }
}
