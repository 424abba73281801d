package com.zennera.precisevolume.ui.views.EditCreatePresetScreen.parts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A round swatch of the colour, as the colour picker's title shows the colour being picked. */
@Composable
fun ColorIndicator(color: Color) {
    Box(modifier = Modifier.size(40.dp).background(color, CircleShape))
}
