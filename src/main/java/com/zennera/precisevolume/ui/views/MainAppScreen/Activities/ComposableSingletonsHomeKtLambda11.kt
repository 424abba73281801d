/*
 * Holds another composable accepting PresetModelUIState that ignores it and renders nothing.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import androidx.compose.runtime.Composable
import unnamed.PresetModelUIState

internal object ComposableSingletonsHomeKtLambda11 {
    val content: @Composable (PresetModelUIState) -> Unit = { }
}
