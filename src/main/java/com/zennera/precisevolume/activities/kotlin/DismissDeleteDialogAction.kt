/*
 * Hides the delete dialog by clearing its shared show flag, so readers recompose.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.runtime.MutableState

internal class DismissDeleteDialogAction(
    private val showDeleteDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDeleteDialog.value = false
    }
}
