package com.zennera.precisevolume.ui.general.dialogs

internal class TemplateAndWheelComboEmptyHandlerLambda : (() -> Unit) -> Unit {
    // Ignores the callback it is given
    override fun invoke(it: () -> Unit) {
    }

    companion object {
        /**
         * One shared instance, since the handler holds no state.
         */
        val emptyHandler = TemplateAndWheelComboEmptyHandlerLambda()
    }
}
