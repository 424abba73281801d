/*
 * Holds one more stored composable that takes a single Any argument and draws nothing.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.runtime.Composable

@Suppress("FunctionName")
internal object TemplateAndWheelComboLambda2 {
    // Empty placeholder content
    val `lambda-2`: @Composable ((Any) -> Unit) = {}
}
