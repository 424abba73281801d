/*
 * Holds one stored composable taking one argument of any type that it ignores.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.runtime.Composable

@Suppress("FunctionName")
internal object TemplateAndWheelComboLambda1 {
    // Empty placeholder content
    val `lambda-1`: @Composable ((Any) -> Unit) = {}
}
