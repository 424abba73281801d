/*
 * Composable for a single row of the grid view type chooser: it shows the name at the given index
 * and attaches a click handler that selects that same index.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.zennera.precisevolume.viewmodels.MainViewModel

class HomeGridViewTypeItem(
        private val homeGridViewTypes: List<String>,
        private val isSwitching: MutableState<Boolean>,
        private val mainViewModel: MainViewModel,
        private val action: (() -> Unit) -> Unit,
) {

        @Composable
        operator fun invoke(scope: LazyItemScope, index: Int) {
                // index comes from the items call in HomeGridViewTypeList, so it runs from 0 to
                // the list size minus one and the lookup stays in range.
                GridViewTypeChooserDialogItem(
                        homeGridViewTypes[index],
                        HomeSelectGridViewType(isSwitching, index, mainViewModel, action)
                )
        }
}
