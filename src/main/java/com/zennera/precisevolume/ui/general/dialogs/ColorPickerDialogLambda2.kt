/*
 * Holds one stored composable that receives a single untyped argument and emits nothing.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.runtime.Composable

@Suppress("FunctionName")
internal object ColorPickerDialogLambda2 {
    // Empty placeholder content
    val `lambda-2`: @Composable ((Any) -> Unit) = {}
}
