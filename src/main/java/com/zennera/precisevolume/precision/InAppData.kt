package com.zennera.precisevolume.precision

/** The equalizer's settings, as the main activity's content names the current data it collects (`inApp.currentData()`). */
typealias InAppData = EqualizerSystemSettings
