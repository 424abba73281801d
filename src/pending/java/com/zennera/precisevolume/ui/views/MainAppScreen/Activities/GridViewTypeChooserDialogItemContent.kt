/*
 * Composable lambda object that renders GridViewTypeChooserDialogItem with the stored text and
 * click handler each time it is invoked.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import androidx.compose.runtime.Composable

class GridViewTypeChooserDialogItemContent(
        private val text: String,
        private val onClick: () -> Unit,
) : @Composable () -> Unit {

        @Composable
        override fun invoke() {
                GridViewTypeChooserDialogItem(text, onClick)
        }
}
