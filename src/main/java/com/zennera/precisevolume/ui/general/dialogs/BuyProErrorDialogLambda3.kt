/*
 * Holds one stored composable showing the localized pro-feature title string in the title font;
 * having no receiver, it fits a plain composable slot.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

@Suppress("FunctionName")
internal object BuyProErrorDialogLambda3 {
    val `lambda-3`: @Composable (() -> Unit) = {
        Text(stringResource(R.string.pro_feature_title), fontFamily = AppFonts.titleFont)
    }
}
