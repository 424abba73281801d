/*
 * Callback that sets isDragging to false when run; HomeDismissWithAction passes it to its action
 * instead of calling it directly.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import com.zennera.precisevolume.viewmodels.MainViewModel

class HomeDismissDragLambda(
        private val mainViewModel: MainViewModel,
) : Function0<Unit> {

        override fun invoke() {
                mainViewModel.isDragging.value = false
        }
}
