package com.zennera.precisevolume.data

/** The app's composition locals under the holder the lowered pieces read them from. */
object ColorLocals {
    @JvmField val customColorsPalette = LocalCustomColorsPalette
}
