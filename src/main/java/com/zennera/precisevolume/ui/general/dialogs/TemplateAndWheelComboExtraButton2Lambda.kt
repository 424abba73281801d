/*
 * Renders extraButton2 as a no-argument composable and hands it the shared emptyHandler, so any
 * callback the button passes back is ignored.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.runtime.Composable

internal class TemplateAndWheelComboExtraButton2Lambda(private val extraButton2: @Composable ((() -> Unit) -> Unit) -> Unit) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        extraButton2.invoke(TemplateAndWheelComboEmptyHandlerLambda.emptyHandler)
    }
}
