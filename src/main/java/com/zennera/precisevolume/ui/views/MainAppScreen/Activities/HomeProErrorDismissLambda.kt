/*
 * Dismisses the pro error dialog by clearing its shared visibility flag.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import unnamed.MutableValueState

/**
 * Hides the pro error dialog.
 */
internal class HomeProErrorDismissLambda(private val showProErrorDialog: androidx.compose.runtime.MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showProErrorDialog.value = false
    }
}
