package com.zennera.precisevolume.data

/** The app palette's composition local under the name the override theme page's icon reads it by. */
object CompositionLocals {
    @JvmField val LocalAppColors = LocalCustomColorsPalette
}
