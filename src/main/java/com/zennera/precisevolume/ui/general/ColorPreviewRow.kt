package com.zennera.precisevolume.ui.general

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** A settings row naming a colour, with a swatch of it; a click opens its picker (the settings' colour row). */
@Composable
fun ColorPreviewRow(label: String, color: Color, onClick: () -> Unit) = labeledColorSetting(label, color = color, onClick = onClick)
