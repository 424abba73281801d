/*
 * Holds one stored composable that draws the localized cancel label in the button font; the
 * RowScope receiver lets it fill a Material button's content slot.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import androidx.compose.foundation.layout.RowScope
import unnamed.AppFonts

@Suppress("FunctionName")
internal object ColorPickFromTemplateDialogLambda2 {
    val `lambda-2`: @Composable (RowScope.() -> Unit) = {
        Text(stringResource(R.string.action_cancel), fontFamily = AppFonts.buttonFont)
    }
}
