package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import unnamed.ComposerHelpers
import unnamed.Density
import unnamed.LayoutCoordinates
import unnamed.MutableValueState

/** Stores the laid-out height (low 32 bits of the packed size), converted with [localDensity], in [recalibrateHeight]. */
internal class ProfileEditorRecalibrateLayout(
    private val localDensity: Density,
    private val recalibrateHeight: MutableValueState<Any?>,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any): Any {
        val coordinates = (p1 as LayoutCoordinates)
        val density = localDensity
        val heightState = recalibrateHeight
        // Only the low 32 bits are kept. For a packed size of 0x000001F40000012C that gives 0x12C
        // = 300, which goes to localDensity.v0 and is then stored.
        ComposerHelpers.setStateValue(density.v0((coordinates.K() and 0xffffffffL).toInt()), heightState)
        return Unit
    }
}
