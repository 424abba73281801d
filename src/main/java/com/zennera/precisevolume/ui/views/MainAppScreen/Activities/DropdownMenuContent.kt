/*
 * Fills the three-dot dropdown with two left-aligned items in a full-width column, the status
 * entry first and the About entry second. Each label is an ActionStatusText or AboutText indented
 * by gap. Each click handler shares the same show3DotMenu holder and view model, so choosing an
 * item both closes the menu and sets a view model flag.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.ColumnLayoutScope
import unnamed.Func3
import unnamed.MutableValue

internal class DropdownMenuContent(
    private val gap: Dp,
    private val show3DotMenu: MutableValue,
    private val mainViewModel: MainViewModel
) {
    @Composable
    operator fun invoke(scope: ColumnLayoutScope) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(start = 0.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // When clicked, the status item sets show3DotMenu to false and then sets
            // mainViewModel.isPlaying to true, through ShowPlayingAction.
            DropdownMenuItem(
                text = {
                    ActionStatusText(
                        gap
                    )() },
                onClick =
                    ShowPlayingAction(
                        show3DotMenu,
                        mainViewModel
                    )
            )
            // When clicked, the About item sets show3DotMenu to false and then sets
            // mainViewModel.isAnimating to true, through ShowAboutAction.
            DropdownMenuItem(
                text = {
                    AboutText(
                        gap
                    )() },
                onClick = ShowAboutAction(show3DotMenu, mainViewModel)
            )
        }
    }
}
