/*
 * Casts its argument to String and forwards it to onLocationChosen; a null or non-String argument
 * throws.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import unnamed.DialogScope

internal class SettingsAutoEqFileSelectorLocationChosenAction(
    private val onLocationChosen: DialogScope,
) : DialogScope {
    override operator fun invoke(value: Any?) {
        onLocationChosen(value as String)
    }
}
