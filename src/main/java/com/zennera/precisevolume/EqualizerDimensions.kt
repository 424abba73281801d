package com.zennera.precisevolume

import androidx.compose.ui.unit.dp

/** Line width of the equalizer charts. */
val ChartLineThickness = 3.dp

/** Space between an equalizer section's header and its controls. */
val DefaultSectionPadding = 24.dp

/** Height of the area above a section's scrolling controls, kept free for its header. */
val topBarHeight = 56.dp

/** Vertical offset of the compressor's template menu below its anchor. */
val dropdownMenuOffset = 8.dp
