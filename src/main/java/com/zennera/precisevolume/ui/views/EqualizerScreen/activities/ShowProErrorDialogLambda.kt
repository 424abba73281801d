/*
 * Each call sets the shared dialog state to false, closing whatever dialog observes that state.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import unnamed.MutableBooleanState

internal class ShowProErrorDialogLambda(private val showProErrorDialog: androidx.compose.runtime.MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showProErrorDialog.value = false
    }
}
