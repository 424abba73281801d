package com.zennera.precisevolume

import androidx.compose.ui.unit.dp

/** Dimensions the first commit's composables share. */
object Dimens {
    /** The start padding of a label above a group (the colour picker's template rows). */
    val labelStartPadding = 8.dp
}
