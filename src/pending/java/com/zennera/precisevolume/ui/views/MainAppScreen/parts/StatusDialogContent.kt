/*
 * Content function taking a Composer and an Int that draws StatusDialog for the view model given
 * at construction.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.zennera.precisevolume.viewmodels.MainViewModel

private class StatusDialogContent(val mainViewModel: MainViewModel) : Function2<Composer, Int,
        Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int): Unit = Unit.run {
        StatusDialog(mainViewModel)
    }
}
