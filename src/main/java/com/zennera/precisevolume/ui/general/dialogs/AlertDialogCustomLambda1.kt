/*
 * Holds one stored no-argument composable that emits no UI when invoked.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.runtime.Composable

@Suppress("FunctionName")
internal object AlertDialogCustomLambda1 {
    // Empty placeholder content
    val `lambda-1`: @Composable (() -> Unit) = {}
}
