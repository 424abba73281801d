/*
 * Holds one stored composable that takes a single Any argument and renders nothing.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.runtime.Composable

@Suppress("FunctionName")
internal object VolumeStreamShortcutChooserDialogLambda2 {
    // Empty placeholder content
    val `lambda-2`: @Composable ((Any) -> Unit) = {}
}
