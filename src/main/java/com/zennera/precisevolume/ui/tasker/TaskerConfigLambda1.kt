/*
 * Draws the fixed "Precise Volume Actions" title text for the top bar built in
 * TaskerConfigLambda5. It uses the palette's top bar content color and the title font family.
 */
package com.zennera.precisevolume.ui.tasker

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.data.LocalCustomColorsPalette
import unnamed.AppFonts

internal object TaskerConfigLambda1 {
    @Composable
    operator fun invoke() {
        Text("Precise Volume Actions", color = LocalCustomColorsPalette.current.topBarContentColor, fontFamily = AppFonts.titleFontFamily)
    }
}
