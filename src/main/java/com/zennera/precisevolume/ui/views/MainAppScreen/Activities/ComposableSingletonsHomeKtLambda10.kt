/*
 * Holds a composable taking PresetModelUIState that ignores it and draws nothing.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import androidx.compose.runtime.Composable
import unnamed.PresetModelUIState

internal object ComposableSingletonsHomeKtLambda10 {
    val content: @Composable (PresetModelUIState) -> Unit = { }
}
