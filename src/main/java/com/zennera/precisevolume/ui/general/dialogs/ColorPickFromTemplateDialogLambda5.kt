/*
 * Holds one stored composable showing the hard-coded "Relaxed" text, padded on the start side by
 * Dimens.labelStartPadding, the same inset the "Vibrant" label uses.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zennera.precisevolume.Dimens

@Suppress("FunctionName")
internal object ColorPickFromTemplateDialogLambda5 {
    val `lambda-5`: @Composable (() -> Unit) = {
        Text("Relaxed", Modifier.padding(start = Dimens.labelStartPadding))
    }
}
