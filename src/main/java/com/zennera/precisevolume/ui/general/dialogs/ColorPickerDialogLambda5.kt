/*
 * Holds one stored button-content composable showing the localized set label; no font family is
 * given, so it uses the inherited text style.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import androidx.compose.foundation.layout.RowScope

@Suppress("FunctionName")
internal object ColorPickerDialogLambda5 {
    val `lambda-5`: @Composable (RowScope.() -> Unit) = {
        Text(stringResource(R.string.action_set))
    }
}
