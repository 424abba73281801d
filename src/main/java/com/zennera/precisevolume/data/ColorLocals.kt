package com.zennera.precisevolume.data

import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

/** The app palette as the lowered automation pages read it (raw colour longs), taken from LocalCustomColorsPalette. */
object ColorLocals {
    @JvmField val LocalCustomColors = compositionLocalWithComputedDefaultOf { unnamed.j.CustomColors(LocalCustomColorsPalette.currentValue) }
}
