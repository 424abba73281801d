/*
 * Callback that sets the view model's isDragging flag to false on each call;
 * HomeSelectGridViewType passes it to its action.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import com.zennera.precisevolume.viewmodels.MainViewModel

class HomeClearDraggingNestedAction(
        private val mainViewModel: MainViewModel,
) : Function0<Unit> {

        override fun invoke() {
                mainViewModel.isDragging.value = false
        }
}
