/*
 * Composable function value that calls EqBottomSheet3DotMenu with the sheet state, view model,
 * expanded flag and three callbacks captured at construction, so each invocation repeats the same
 * call with the same arguments. The opt-in is required because SheetState belongs to Material3's
 * experimental API.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.zennera.precisevolume.ui.views.EqualizerScreen.Options

import androidx.compose.material3.SheetState
import androidx.compose.material3.r0
import androidx.compose.runtime.Composable
import androidx.compose.runtime.c
import androidx.compose.runtime.currentComposer
import com.zennera.precisevolume.viewmodels.MainViewModel

class EqBottomSheet3DotMenuRecompose(
    private val sheetState: SheetState,
    private val mainViewModel: MainViewModel,
    private val expanded: Boolean,
    private val onButtonClick: () -> Unit,
    private val onItemClick: (Int) -> Unit,
    private val onDismissRequest: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        EqBottomSheet3DotMenuKt.EqBottomSheet3DotMenu(
            r0(sheetState),
            mainViewModel,
            expanded,
            onButtonClick,
            onItemClick,
            onDismissRequest, c.wrap(currentComposer), 0
        )
    }
}
