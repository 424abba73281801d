package com.zennera.precisevolume.data

/** `Locals.LocalAppColors`: the app's palette local (LocalCustomColorsPalette). */
object Locals {
    @JvmField val LocalAppColors = LocalCustomColorsPalette
}
