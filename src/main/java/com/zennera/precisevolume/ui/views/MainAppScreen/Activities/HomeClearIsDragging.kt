/*
 * Callback that resets the view model's isDragging flag to false whenever it is invoked, keeping
 * no state beyond the view model reference.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import com.zennera.precisevolume.viewmodels.MainViewModel

class HomeClearIsDragging(
        private val mainViewModel: MainViewModel,
) : Function0<Unit> {

        override fun invoke() {
                mainViewModel.isDragging.value = false
        }
}
