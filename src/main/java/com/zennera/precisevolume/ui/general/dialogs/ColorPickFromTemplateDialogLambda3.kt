/*
 * Holds another stored composable that takes one argument of any type and discards it.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.runtime.Composable

@Suppress("FunctionName")
internal object ColorPickFromTemplateDialogLambda3 {
    // Empty placeholder content
    val `lambda-3`: @Composable ((Any) -> Unit) = {}
}
