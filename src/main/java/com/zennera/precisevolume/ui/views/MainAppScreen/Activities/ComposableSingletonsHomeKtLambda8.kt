/*
 * Holds a composable taking PresetModelUIState whose empty body draws nothing at all.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import androidx.compose.runtime.Composable
import unnamed.PresetModelUIState

internal object ComposableSingletonsHomeKtLambda8 {
    val content: @Composable (PresetModelUIState) -> Unit = { }
}
