/*
 * Holds a PresetModelUIState composable with an empty body that draws nothing.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import androidx.compose.runtime.Composable
import unnamed.PresetModelUIState

internal object ComposableSingletonsHomeKtLambda14 {
    val content: @Composable (PresetModelUIState) -> Unit = { }
}
