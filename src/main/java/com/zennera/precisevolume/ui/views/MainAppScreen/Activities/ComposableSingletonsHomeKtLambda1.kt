/*
 * Holds a parameterless composable that emits nothing when invoked.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import androidx.compose.runtime.Composable

internal object ComposableSingletonsHomeKtLambda1 {
    val content: @Composable () -> Unit = { }
}
