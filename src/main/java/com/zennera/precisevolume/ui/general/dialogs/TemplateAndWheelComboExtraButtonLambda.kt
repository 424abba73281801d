/*
 * Adapts extraButton into a composable by giving it a handler that calls onDismissRequest after a
 * delay. The handler is remembered per onDismissRequest, and the callback passed to that handler
 * is never run.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zennera.precisevolume.AppUtils
import kotlinx.coroutines.delay

internal class TemplateAndWheelComboExtraButtonLambda(
    private val onDismissRequest: () -> Unit,
    private val extraButton: @Composable ((() -> Unit) -> Unit) -> Unit
) : @Composable ((() -> Unit) -> Unit) -> Unit {
    @Composable
    override fun invoke(it: (() -> Unit) -> Unit) {
        // Dismisses the dialog shortly after the extra button was used
        val dismissLater: (() -> Unit) -> Unit = remember(onDismissRequest) {
            {
                AppUtils.launchOnAsyncThread {
                    // The call to delay suspends, so it only works inside the coroutine block
                    // passed to launchOnAsyncThread; dismissal comes 200 ms later.
                    delay(200L)
                    onDismissRequest()
                }
            }
        }
        this.extraButton.invoke(dismissLater)
    }
}
