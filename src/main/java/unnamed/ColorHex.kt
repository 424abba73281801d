package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** "#RRGGBB" of the colour; alpha is dropped, as in ColorPalette.toHexString. */
fun Color.toHexString(): String = String.format("#%06X", toArgb() and 0xffffff)
