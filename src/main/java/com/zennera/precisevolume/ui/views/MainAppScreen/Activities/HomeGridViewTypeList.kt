/*
 * Lazy list builder that adds one item per grid view type name and renders each item with
 * HomeGridViewTypeItem.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.zennera.precisevolume.viewmodels.MainViewModel

class HomeGridViewTypeList(
        private val homeGridViewTypes: List<String>,
        private val isSwitching: MutableState<Boolean>,
        private val mainViewModel: MainViewModel,
        private val action: (() -> Unit) -> Unit,
) : Function1<LazyListScope, Unit> {

        override fun invoke(scope: LazyListScope) {
                // An empty list gives zero items; with three names the content runs with indexes
                // 0, 1 and 2, and each composition of an item builds a new HomeGridViewTypeItem.
                scope.items(
                        homeGridViewTypes.size,
                        itemContent = { HomeGridViewTypeItem(homeGridViewTypes, isSwitching, mainViewModel, action)(this, it) }
                )
        }
}
