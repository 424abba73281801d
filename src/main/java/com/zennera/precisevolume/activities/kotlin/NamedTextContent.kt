package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import unnamed.AppFonts

internal class NamedTextContent(private val name: String) {
    /**
     * Shows name unchanged with the AppFonts.i style. Colour and size stay unspecified, so they come
     * from that style or the defaults.
     */
    @Composable
    operator fun invoke() {
        val text = name
        Text(
            text,
            Modifier,
            Color.Unspecified,
            TextUnit.Unspecified,
            null,
            null,
            AppFonts.i
        )
    }
}
