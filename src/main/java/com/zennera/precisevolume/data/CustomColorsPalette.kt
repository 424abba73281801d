@file:Suppress("UNCHECKED_CAST", "ClassName")
package com.zennera.precisevolume.data

import androidx.compose.runtime.ProvidableCompositionLocal
import unnamed.CustomColors

/** CustomColorsPalette.localCustomColorsPalette (CustomColorsPalette.java) as the Kotlin screens read it. */
val LocalCustomColorsPalette: ProvidableCompositionLocal<CustomColors>
    get() = CustomColorsPalette.localCustomColorsPalette as ProvidableCompositionLocal<CustomColors>

val LocalCustomColors get() = LocalCustomColorsPalette

/** The local's default factory that CustomColorsPalette.java names: an unspecified palette. */
object `CustomColorsPaletteKt$LocalCustomColorsPalette$1` : () -> Any? {
    override fun invoke(): Any? = CustomColors()
}

/** The palette local under the name the time picker dialog reads it by (`data.LocalAppColors`). */
val LocalAppColors get() = LocalCustomColorsPalette
