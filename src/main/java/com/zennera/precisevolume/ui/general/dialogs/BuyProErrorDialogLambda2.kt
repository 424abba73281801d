/*
 * Holds one stored composable rendering the localized cancel label in the button font, with a
 * RowScope receiver so it can serve as button content.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import androidx.compose.foundation.layout.RowScope
import unnamed.AppFonts

@Suppress("FunctionName")
internal object BuyProErrorDialogLambda2 {
    val `lambda-2`: @Composable (RowScope.() -> Unit) = {
        Text(stringResource(R.string.action_cancel), fontFamily = AppFonts.buttonFont)
    }
}
