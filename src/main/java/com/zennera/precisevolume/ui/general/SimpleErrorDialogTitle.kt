/*
 * Composable slot that shows the stored title string as text in the app's title font style.
 */
package com.zennera.precisevolume.ui.general

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import unnamed.AppFonts

class SimpleErrorDialogTitle(private val title: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            title,
            fontFamily = AppFonts.titleTextStyle
        )
    }
}
