/*
 * Handles a new calibration method choice by storing the mode, looking up the multiplier level for
 * a profile that carries that mode, and rewriting the text field to match. The newIndex argument
 * is not used.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.runtime.MutableState
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import kotlin.jvm.internal.Ref
import unnamed.PrecisionProfile

internal class Step1ProfilesListLambda19_1_2(
    private val mode: MutableState<String>,
    private val defaultFallbackProfile: MutableState<PrecisionProfile>,
    private val multiplier: MutableState<Float>,
    private val text: MutableState<String>,
    private val defaultMultiplierLevel: Ref.FloatRef
) : Function2<String, Int, Unit> {
    override fun invoke(
        newMode: String,
        newIndex: Int
    ) {
        // Change mode text
        mode.value = newMode
        // The lookup uses a copy whose modeUUID is set to the new mode; defaultFallbackProfile
        // itself is not reassigned here.
        var tempProfile = defaultFallbackProfile.value.copy()
        tempProfile.modeUUID = newMode

        // Get multiplier level if it exists for the particular mode/calibration method chosen
        multiplier.value = PrecisionProfilesViewModel.appContainer.getMultiplierLevel(tempProfile)

        // Update text box
        val textNewValue = if (newMode == "cd5846a3-fe40-431b-9584-a57919b2f43b") {
            // A negative level falls back to defaultMultiplierLevel. For example, a level of 60
            // shows 3.0 for this mode, while the other branch shows 10 - 3 = 7.0.
            val currentMultiplier = if (multiplier.value < 0) defaultMultiplierLevel.element else multiplier.value
            currentMultiplier / 20
        } else {
            val currentMultiplier = if (multiplier.value < 0) defaultMultiplierLevel.element else multiplier.value
            10f - currentMultiplier / 20
        }

        text.value = textNewValue.toString()

    }
}
