/*
 * On invoke, passes action a fresh callback that clears isDragging; whether and when the flag is
 * cleared depends on what action does with it.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import com.zennera.precisevolume.viewmodels.MainViewModel

class HomeDismissWithAction(
        private val action: (() -> Unit) -> Unit,
        private val mainViewModel: MainViewModel,
) : Function0<Unit> {

        override fun invoke() {
                action(HomeDismissDragLambda(mainViewModel))
        }
}
