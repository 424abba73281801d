package com.zennera.precisevolume

/** The start padding (dp) of a 3-dot menu entry's label, as the home screen's menu spaces its entries (Gap(4)). */
val defaultSpacing = 4f
