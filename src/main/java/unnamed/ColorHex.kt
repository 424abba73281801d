package unnamed

import androidx.compose.ui.graphics.Color

/** "#RRGGBB" of the colour (ColorPalette.toHexString): alpha is dropped. */
fun Color.toHexString(): String = ColorPalette.toHexString(value.toLong())
