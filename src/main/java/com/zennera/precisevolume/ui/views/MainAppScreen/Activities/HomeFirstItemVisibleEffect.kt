/*
 * Copies the current value of a Boolean State into the view model's isBusyFlow each time it is
 * invoked.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import androidx.compose.runtime.State
import com.zennera.precisevolume.viewmodels.MainViewModel

class HomeFirstItemVisibleEffect(
        private val mainViewModel: MainViewModel,
        private val firstItemVisibleDelegate: State<Boolean>,
) {

        suspend operator fun invoke() {
                // The State is read at call time, not at construction, so each call pushes
                // whatever value the State holds at that moment.
                val isVisible = firstItemVisibleDelegate.value
                mainViewModel.sharedFunctionality.isBusyFlow.setValue(isVisible)
        }
}
