package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import kotlin.math.min

/** A function that returns the minimum value between the two input values. */
val cornerSizeAlignmentMin: (Int, Int) -> Int =
    { a, b -> min(a, b) }
