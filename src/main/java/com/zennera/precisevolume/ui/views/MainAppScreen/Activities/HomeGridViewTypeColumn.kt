/*
 * Composable that shows the grid view type names in a LazyColumn and leaves item creation to
 * HomeGridViewTypeList, passing it the same list, switching flag, view model and action.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.zennera.precisevolume.viewmodels.MainViewModel

class HomeGridViewTypeColumn(
        private val homeGridViewTypes: List<String>,
        private val isSwitching: MutableState<Boolean>,
        private val mainViewModel: MainViewModel,
) {

        @Composable
        operator fun invoke(action: (() -> Unit) -> Unit) {
                // LazyColumn's content builder receives a LazyListScope, which is the parameter
                // HomeGridViewTypeList.invoke takes.
                LazyColumn(content = HomeGridViewTypeList(homeGridViewTypes, isSwitching, mainViewModel, action))
        }
}
