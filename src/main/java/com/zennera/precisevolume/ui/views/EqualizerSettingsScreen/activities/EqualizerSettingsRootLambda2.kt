/*
 * Holds a parameterless composable that emits no UI when invoked.
 */
package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import androidx.compose.runtime.Composable

internal object EqualizerSettingsRootLambda2 {
    val instance: @Composable (() -> Unit) = @Composable {
    }
}
