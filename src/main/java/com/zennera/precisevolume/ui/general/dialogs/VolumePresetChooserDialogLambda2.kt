/*
 * Holds one stored composable accepting a single argument of any type, which it ignores.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.runtime.Composable

@Suppress("FunctionName")
internal object VolumePresetChooserDialogLambda2 {
    // Empty placeholder content
    val `lambda-2`: @Composable ((Any) -> Unit) = {}
}
