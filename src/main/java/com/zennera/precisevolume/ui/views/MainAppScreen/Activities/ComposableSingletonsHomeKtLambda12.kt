/*
 * Holds a parameterless composable showing the fixed English text Activating Volume Preset in the
 * title font.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import unnamed.AppFonts

internal object ComposableSingletonsHomeKtLambda12 {
    val content: @Composable () -> Unit = {
        Text("Activating Volume Preset", fontFamily = AppFonts.title)
    }
}
