/*
 * Filters multiplier text as it is typed and converts accepted input into a multiplier, scaled by
 * 20 and mirrored around 200 when modeIsPositive is false.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.runtime.MutableState

internal class Step1ProfilesListLambda19_1_3_1(
    private val text: MutableState<String>,
    private val multiplier: MutableState<Float>,
    private val modeIsPositive: Boolean
) : Function1<String, Unit> {
    override fun invoke(
        it: String
    ) {
        // 1. If empty, set to nothing
        if (it == "") {
            text.value = it
            multiplier.value = 0f
        }
        // only allow values above 0.0 up to 10.0
        val newValFloat = it.toFloatOrNull()
        // For example, 2.5 gives 50, or 150 when modeIsPositive is false.
        if (newValFloat != null && newValFloat <= 10f && newValFloat > 0f) {
            text.value = it
            val newMultiplier = newValFloat * 20
            multiplier.value = if (modeIsPositive) newMultiplier else 200f - newMultiplier
        }
    }
}
