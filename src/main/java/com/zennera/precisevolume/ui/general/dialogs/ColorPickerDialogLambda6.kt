/*
 * Holds one stored button-content composable showing the localized cancel label; without a
 * fontFamily argument it takes its font from the surrounding text style.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import androidx.compose.foundation.layout.RowScope

@Suppress("FunctionName")
internal object ColorPickerDialogLambda6 {
    val `lambda-6`: @Composable (RowScope.() -> Unit) = {
        Text(stringResource(R.string.action_cancel))
    }
}
