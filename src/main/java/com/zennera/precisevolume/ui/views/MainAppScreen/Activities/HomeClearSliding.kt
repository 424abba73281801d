/*
 * Callback that sets the view model's isSliding flag to false on each call;
 * HomeClearSlidingOnScope runs it inside a coroutine.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import com.zennera.precisevolume.viewmodels.MainViewModel

class HomeClearSliding(
        private val mainViewModel: MainViewModel,
) : Function0<Unit> {

        override fun invoke() {
                mainViewModel.isSliding.value = false
        }
}
