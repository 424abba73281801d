/*
 * Builds BottomSheetContent inside a scaffold scope: the sheet state comes from the scaffold
 * state, the add, corner and future-plans clicks get the empty handlers, and the partial-expand
 * lambda is wrapped in a remembered PartialExpandCallback. The scope argument itself is not used.
 */
package com.zennera.precisevolume.ui.views

import androidx.compose.material3.SheetValue
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.BottomSheetScaffoldScope
import unnamed.NavBarViewModel

class BottomSheetScaffoldContent(
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
    private val mainViewModel: MainViewModel,
    private val navBarViewModel: NavBarViewModel,
    private val onPartialExpand: () -> Unit,
    private val shadowed: Boolean,
    private val maxHeight: Float
) : @Composable (BottomSheetScaffoldScope.() -> Unit) {
    @Composable
    override fun invoke(scope: BottomSheetScaffoldScope) {
        // hideFuture is true only while currentValue is Expanded and false for PartiallyExpanded
        // or Hidden. remember is keyed on onPartialExpand, so the wrapper is rebuilt only when a
        // different lambda arrives.
        BottomSheetContent(
            bottomSheetState = bottomSheetScaffoldState.bottomSheetState,
            mainViewModel = mainViewModel,
            navBarViewModel = navBarViewModel,
            onAddClick = NoOpAddClick,
            onPartialExpand = remember(onPartialExpand) { PartialExpandCallback(onPartialExpand) },
            onCornerClicked = NoOpCornerClick,
            onFuturePlans = NoOpFuturePlans,
            hideFuture = bottomSheetScaffoldState.bottomSheetState.currentValue.equals(SheetValue.Expanded),
            shadowed = shadowed,
            maxHeight = maxHeight
        )
    }
}
