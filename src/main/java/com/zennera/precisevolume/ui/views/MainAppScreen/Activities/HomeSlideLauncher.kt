/*
 * Suspending entry point that hands a HomeDelayedSlideAction to AppUtils.launchOnAsyncThread, so
 * the 375 ms wait and the later reset of isSliding run through that helper.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlinx.coroutines.CoroutineScope

class HomeSlideLauncher(
        private val action: (() -> Unit) -> Unit,
        private val scope: CoroutineScope,
        private val mainViewModel: MainViewModel,
) {

        suspend operator fun invoke() {
                AppUtils.launchOnAsyncThread(
                        HomeDelayedSlideAction(action, scope, mainViewModel)
                )
        }
}
