/*
 * Suspending step that waits 375 milliseconds, then passes action a callback that clears isSliding
 * on the given scope; action decides when that callback runs.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class HomeDelayedSlideAction(
        private val action: (() -> Unit) -> Unit,
        private val scope: CoroutineScope,
        private val mainViewModel: MainViewModel,
) : suspend () -> Unit {

        override suspend fun invoke() {
                // delay is cancellable, so if the coroutine is cancelled during the wait, action
                // is never called.
                delay(375)
                action(HomeClearSlidingOnScope(scope, mainViewModel))
        }
}
