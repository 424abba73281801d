package com.zennera.precisevolume.activities.kotlin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.LocalCustomColorsPalette
import unnamed.AppFonts

internal class DeleteTextLambda(
    private val gap: Dp,
    private val activity: EditCreatePresetActivityKotlin
) {
    @Composable
    operator fun invoke() {
        // Start padding only
        val modifier = Modifier.padding(start = gap)
        // The label is re-read from resources on every recomposition that is not skipped.
        val text = activity.getString(R.string.action_delete)
        val fontFamily = AppFonts.itemFont
        // The colour comes from the custom palette composition local, so the label recolours
        // when a different palette is provided above it.
        val colorAction = LocalCustomColorsPalette.current.errorButtonContent
        Text(text, modifier, colorAction, fontFamily = fontFamily)
    }
}
