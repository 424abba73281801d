/*
 * Holds one stored composable showing the fixed, unlocalized "Vibrant" label, indented from the
 * start edge by the shared label padding from Dimens.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zennera.precisevolume.Dimens

@Suppress("FunctionName")
internal object ColorPickFromTemplateDialogLambda4 {
    val `lambda-4`: @Composable (() -> Unit) = {
        Text("Vibrant", Modifier.padding(start = Dimens.labelStartPadding))
    }
}
