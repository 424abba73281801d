/*
 * Holds a stored composable taking one argument of any type, which it ignores.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.runtime.Composable

@Suppress("FunctionName")
internal object ColorPickFromTemplateDialogLambda1 {
    // Empty placeholder content
    val `lambda-1`: @Composable ((Any) -> Unit) = {}
}
