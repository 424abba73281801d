/*
 * Shows the given text, a blank line, and a short pro-feature message.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import com.zennera.precisevolume.R

@Composable
fun BuyProErrorDialog4Content(
    text: String,
    errorType: BuyProErrorDialogType
) {
    val text2 =
        if (errorType.name == "REPLACEMENT_DIALOG")
            stringResource(R.string.error_pro_feature_shortened_alt)
        else
            stringResource(R.string.error_pro_feature_shortened)
    Text(text = text + "\n\n" + text2, fontFamily = FontFamily.SansSerif)
}
