/*
 * Composable that emits d.u with a HomeDismissWithAction as its first argument, built from the
 * caller's action and the view model, followed by fixed null and false arguments and a.g.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import androidx.compose.material3.d
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.viewmodels.MainViewModel

class HomeDismissButton(
        private val mainViewModel: MainViewModel,
) {

        @Composable
        operator fun invoke(action: (() -> Unit) -> Unit) {
                // A new HomeDismissWithAction is built on every recomposition, so it always
                // captures the action passed to the latest call.
                d.u(
                        HomeDismissWithAction(action, mainViewModel),
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        a.g // mended: ComposableSingletons$HomeKt is joined as R8's a
                )
        }
}
