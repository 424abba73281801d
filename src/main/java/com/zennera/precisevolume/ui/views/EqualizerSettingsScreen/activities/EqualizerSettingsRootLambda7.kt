/*
 * Holds a composable that accepts one function argument, ignores it and draws nothing.
 */
package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import androidx.compose.runtime.Composable

internal object EqualizerSettingsRootLambda7 {
    val instance: @Composable ((Function1<Any?, Any?>) -> Unit) = @Composable {
    }
}
