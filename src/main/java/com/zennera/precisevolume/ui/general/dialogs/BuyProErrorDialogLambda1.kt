/*
 * Holds one stored composable that shows the localized explore action text in the button font; its
 * RowScope receiver fits a Material button's content slot.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import androidx.compose.foundation.layout.RowScope
import unnamed.AppFonts

@Suppress("FunctionName")
internal object BuyProErrorDialogLambda1 {
    val `lambda-1`: @Composable (RowScope.() -> Unit) = {
        Text(stringResource(R.string.action_explore), fontFamily = AppFonts.buttonFont)
    }
}
