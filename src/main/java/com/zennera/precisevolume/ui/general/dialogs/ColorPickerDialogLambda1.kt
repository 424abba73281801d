/*
 * Holds one stored composable with no parameters whose body emits no UI.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.runtime.Composable

@Suppress("FunctionName")
internal object ColorPickerDialogLambda1 {
    // Empty placeholder content
    val `lambda-1`: @Composable (() -> Unit) = {}
}
