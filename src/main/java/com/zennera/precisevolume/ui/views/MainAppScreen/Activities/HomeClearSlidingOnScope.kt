/*
 * Moves the clearing of isSliding into a coroutine on the given scope, so invoke returns right
 * away.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HomeClearSlidingOnScope(
        private val scope: CoroutineScope,
        private val mainViewModel: MainViewModel,
) : Function0<Unit> {

        override fun invoke() {
// launch returns at once; the flag changes only when the scope runs the coroutine, and not at all
// if the scope is already cancelled.
scope.launch{
        HomeClearSliding(mainViewModel).invoke()
    }        }
}
