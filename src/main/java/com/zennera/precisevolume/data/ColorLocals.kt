package com.zennera.precisevolume.data

import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

/** The app's composition locals under the holder the lowered pieces read them from. */
object ColorLocals {
    @JvmField val customColorsPalette = LocalCustomColorsPalette
    /** The app palette as the lowered automation pages read it (raw colour longs), taken from LocalCustomColorsPalette. */
    @JvmField val LocalCustomColors = compositionLocalWithComputedDefaultOf { unnamed.j.CustomColors(LocalCustomColorsPalette.currentValue) }
}
