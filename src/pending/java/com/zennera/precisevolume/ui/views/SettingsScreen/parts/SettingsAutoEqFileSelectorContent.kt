/*
 * Defers a call to the SettingsAutoEqFileSelector composable. The constructor stores its four
 * arguments, and invoke passes them through unchanged, so every call reuses the same values.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.runtime.Composable
import com.zennera.precisevolume.data.injection.SharedFunctionality
import unnamed.DialogScope

internal class SettingsAutoEqFileSelectorContent(
    private val sharedFunctionality: SharedFunctionality,
    private val location: String,
    private val startPadding: Float,
    private val onLocationChosen: DialogScope,
) {
    @Composable
    operator fun invoke() {
        SettingsAutoEqFileSelector(
            sharedFunctionality = sharedFunctionality,
            location = location,
            startPadding = startPadding,
            onLocationChosen = onLocationChosen,
        )
    }
}
