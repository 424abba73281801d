/*
 * Renders the first extra button and hands it a function that ignores its callback argument and
 * instead schedules onDismissRequest on the main dispatcher. The invoke parameter is unused.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.runtime.Composable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class TemplateAndWheelComboExtraButtonContent(
    private val extraButton: @Composable ((() -> Unit) -> Unit) -> Unit,
    private val onDismissRequest: () -> Unit,
) : @Composable ((() -> Unit) -> Unit) -> Unit {
    @Composable
    override fun invoke(
        it: (() -> Unit) -> Unit,
    ) {
        extraButton(
            {
                // Dismiss after a short delay
                GlobalScope.launch(Dispatchers.Main) {
                    // The 200 ms wait runs in GlobalScope, so leaving composition does not cancel
                    // the pending dismiss.
                    delay(200)
                    onDismissRequest()
                }
            }
        )
    }
}
